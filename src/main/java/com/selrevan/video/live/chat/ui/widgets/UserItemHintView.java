/*
 * Row view that inflates its layout into itself and sets it up from the UserItemView styleable:
 * visibility of overlay, divider and image, a title with color and size, an action text with
 * color, and a subtitle. Each setter applies one value and skips its default sentinel, so callers
 * can also use the setters later from code.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.R;

import app.databinding.ItemOptionBinding;

public class UserItemHintView extends FrameLayout {
    private ItemOptionBinding mBinding;

    public UserItemHintView(Context context) {
        this(context, null);
    }

    public UserItemHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserItemHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mBinding = (ItemOptionBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493514, this, true);
        // Attributes are read by index: 9 overlay (off by default), 7 divider and 8 image (on by
        // default), 2/3/4 title text, color and size, 6/5 action text color and text, 0 subtitle.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.UserItemView);
        boolean overLayer = t.getBoolean(9, false);
        boolean divider = t.getBoolean(7, true);
        boolean showImage = t.getBoolean(8, true);
        t.getResourceId(1, -1);
        int rightTextId = t.getResourceId(2, -1);
        int rightTextColorId = t.getResourceId(3, -1);
        int rightTextSize = t.getInt(4, 0);
        int leftTextColorId = t.getResourceId(6, -1);
        String leftText = t.getString(5);
        int hintId = t.getResourceId(0, -1);
        // 0 is VISIBLE and 8 is GONE, so hidden parts take no space.
        this.mBinding.overlay.setVisibility(overLayer ? 0 : 8);
        this.mBinding.divider.setVisibility(divider ? 0 : 8);
        this.mBinding.image.setVisibility(showImage ? 0 : 8);
        setLeftText(rightTextId);
        setLeftTextColor(rightTextColorId);
        setLeftTextSize(rightTextSize);
        setRightTextColor(leftTextColorId);
        setRightText(leftText);
        setHintText(hintId);
        t.recycle();
        setBackgroundResource(2131231340);
    }

    public void setLeftText(int str) {
        // -1 means not set, and the title then keeps its layout text.
        if (str != -1) {
            this.mBinding.titleText.setText(str);
        }
    }

    public void setHintText(int str) {
        if (str != -1) {
            this.mBinding.subtitleText.setText(str);
        }
    }

    public void setLeftTextColor(int rightTextColorId) {
        if (rightTextColorId != -1) {
            this.mBinding.titleText.setTextColor(getResources().getColor(rightTextColorId));
        }
    }

    public void setLeftTextSize(int rightTextSize) {
        // Size is a plain int in sp, since setTextSize(float) uses sp; 0 or below keeps the layout
        // size, e.g. 14 gives 14sp.
        if (rightTextSize > 0) {
            this.mBinding.titleText.setTextSize((float) rightTextSize);
        }
    }

    public void setRightInvisible() {
        // INVISIBLE (4) hides the image but keeps its space, unlike the GONE used for showImage.
        this.mBinding.image.setVisibility(4);
    }

    public void setRightText(String rightText) {
        // Null or empty text hides the action view completely.
        if (TextUtils.isEmpty(rightText)) {
            this.mBinding.actionText.setVisibility(8);
            return;
        }
        this.mBinding.actionText.setVisibility(0);
        this.mBinding.actionText.setText(rightText);
    }

    public void setRightTextColor(int leftTextColorId) {
        if (leftTextColorId != -1) {
            this.mBinding.actionText.setTextColor(getResources().getColor(leftTextColorId));
        }
    }

    public TextView getRightTextView() {
        // Forces the action text visible, even if setRightText hid it, before handing it out.
        this.mBinding.actionText.setVisibility(0);
        return this.mBinding.actionText;
    }
}
