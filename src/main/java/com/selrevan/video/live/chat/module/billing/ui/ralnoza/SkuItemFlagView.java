/*
 * Shows a tilted flag for a SKU whose look depends on its discount value. A value of 0 hides the
 * whole view, and -1 shows only the title on the limited offer background. A value of -2 shows the
 * bonus text on the discount background, and any other value shows the action view and a
 * percentage.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.databinding.ThreeTextBaseBinding;

public class SkuItemFlagView extends FrameLayout {

    private ThreeTextBaseBinding mFlagViewBinding;

    public SkuItemFlagView(Context context) {
        this(context, null);
    }

    public SkuItemFlagView(Context context, AttributeSet attr) {
        super(context, attr);
        // setWillNotDraw(true) skips this layout's own onDraw; the inflated children still draw.
        setWillNotDraw(true);
        // Inflates the layout and attaches it to this view, so the binding's views become its
        // children.
        mFlagViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131493442, this, true);
    }

    public void setSkuItem(SkuItem skuItem) {
        // A null skuItem throws NullPointerException. Values are compared with exact float
        // equality, so only exactly 0, -1 and -2 pick the special cases.
        float discount = skuItem.getDiscount();
        if (0f == discount) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
            if (-1f == discount) {
                mFlagViewBinding.actionView.setVisibility(GONE);
                mFlagViewBinding.subtitleView.setVisibility(GONE);
                mFlagViewBinding.titleView.setVisibility(VISIBLE);
                mFlagViewBinding.container.setBackgroundResource(R.drawable.line_limited_offer);
            } else if (-2f == discount) {
                mFlagViewBinding.container.setBackgroundResource(R.drawable.line_discount);
                mFlagViewBinding.actionView.setVisibility(GONE);
                mFlagViewBinding.subtitleView.setVisibility(VISIBLE);
                mFlagViewBinding.titleView.setVisibility(GONE);
                mFlagViewBinding.subtitleView.setText(R.string.bonus);
            } else {
                mFlagViewBinding.container.setBackgroundResource(R.drawable.line_discount);
                mFlagViewBinding.actionView.setVisibility(VISIBLE);
                mFlagViewBinding.subtitleView.setVisibility(VISIBLE);
                mFlagViewBinding.titleView.setVisibility(GONE);
                // The discount is a fraction. 0.25 gives 25.0, shown as 25%, and the int cast
                // truncates, so 0.333 shows as 33%.
                mFlagViewBinding.subtitleView.setText((int) (discount * 100) + "%");
            }
        }
        // Rotation is 20 degrees in right-to-left layouts and -20 otherwise. A hidden flag returns
        // before this line and keeps whatever rotation it had.
        if (DensityUtils.isRtl()) {
            setRotation(20);
        } else {
            setRotation(-20);
        }
    }

}
