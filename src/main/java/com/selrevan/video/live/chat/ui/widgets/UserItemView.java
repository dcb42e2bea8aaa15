/*
 * Row view like UserItemHintView: it inflates its layout into itself and reads the same
 * UserItemView styleable, but adds an optional icon and has no hint text. Visibility flags, title
 * text, color and pixel size, and right text and color are applied through setters that skip their
 * defaults.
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

import app.databinding.ProfileHeaderBinding3;

public class UserItemView extends FrameLayout {
    private ProfileHeaderBinding3 mBinding;

    public UserItemView(Context context) {
        this(context, null);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mBinding = (ProfileHeaderBinding3) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493513, this, true);
        // Index 9 drives dividerView (hidden by default), 7 headerView and 8 avatarView (shown by
        // default), 1 the icon, 2/3/4 title text, color and size, 6/5 subtitle color and text.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.UserItemView);
        boolean overLayer = t.getBoolean(9, false);
        boolean divider = t.getBoolean(7, true);
        boolean showImage = t.getBoolean(8, true);
        int icon = t.getResourceId(1, -1);
        int rightTextId = t.getResourceId(2, -1);
        int rightTextColorId = t.getResourceId(3, -1);
        // Index 4 is read as a dimension in pixels, e.g. 14sp at 3x scaling becomes 42px.
        float rightTextSize = (float) t.getDimensionPixelOffset(4, 0);
        int leftTextColorId = t.getResourceId(6, -1);
        String leftText = t.getString(5);
        this.mBinding.dividerView.setVisibility(overLayer ? 0 : 8);
        this.mBinding.headerView.setVisibility(divider ? 0 : 8);
        this.mBinding.avatarView.setVisibility(showImage ? 0 : 8);
        // With no icon resource (-1) the icon view is set to GONE (8) rather than left empty.
        if (icon == -1) {
            this.mBinding.iconView.setVisibility(8);
        } else {
            this.mBinding.iconView.setImageResource(icon);
        }
        setLeftText(rightTextId);
        setLeftTextColor(rightTextColorId);
        setLeftTextSize(rightTextSize);
        setRightTextColor(leftTextColorId);
        setRightText(leftText);
        t.recycle();
        setBackgroundResource(2131231340);
    }

    public void setLeftText(int str) {
        if (str != -1) {
            this.mBinding.titleView.setText(str);
        }
    }

    public void setLeftTextColor(int rightTextColorId) {
        if (rightTextColorId != -1) {
            this.mBinding.titleView.setTextColor(getResources().getColor(rightTextColorId));
        }
    }

    public void setLeftTextSize(float rightTextSize) {
        if (rightTextSize > 0.0f) {
            // Unit 0 is COMPLEX_UNIT_PX, matching the pixel value read from the attribute; 0 keeps
            // the layout size.
            this.mBinding.titleView.setTextSize(0, rightTextSize);
        }
    }

    public void setRightInvisible() {
        // INVISIBLE (4) keeps the avatar's space.
        this.mBinding.avatarView.setVisibility(4);
    }

    public void setRightText(String rightText) {
        // Null or empty text hides the subtitle with GONE.
        if (TextUtils.isEmpty(rightText)) {
            this.mBinding.subtitleView.setVisibility(8);
            return;
        }
        this.mBinding.subtitleView.setVisibility(0);
        this.mBinding.subtitleView.setText(rightText);
    }

    public void setRightTextColor(int leftTextColorId) {
        if (leftTextColorId != -1) {
            this.mBinding.subtitleView.setTextColor(getResources().getColor(leftTextColorId));
        }
    }

    public TextView getRightTextView() {
        // Makes the subtitle visible before returning it, so callers can fill it directly.
        this.mBinding.subtitleView.setVisibility(0);
        return this.mBinding.subtitleView;
    }
}
