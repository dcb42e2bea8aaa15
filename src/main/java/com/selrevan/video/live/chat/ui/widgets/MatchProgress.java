/*
 * A two-icon progress bar. The left icon's width is set to a fraction of the background view's
 * width, and the right icon is translated by that same width so it rides the edge of the fill. The
 * layout is inflated at construction, and the width is read at call time.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.utility.DensityUtils;

import app.databinding.ImagePairBindingBase;

public class MatchProgress extends FrameLayout {

    private static final String TAG = "MatchProgress";

    private ImagePairBindingBase mBinding;

    public MatchProgress(Context context) {
        this(context, null);
    }

    public MatchProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The view does no drawing of its own, and only its inflated children draw.
        setWillNotDraw(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, 2131493327, this, true);
    }

    public void setProgress(float percent) {
        // The range 0 to 1 is inclusive, and anything outside it throws before any view is
        // changed.
        if (percent < 0 || percent > 1) {
            throw new IllegalArgumentException("percent should between 0 - 1");
        }
        // This is zero until the background view has been measured, so calls made before layout
        // collapse the fill.
        int usefulWidth = mBinding.backgroundView.getWidth();

        // The product is truncated toward zero, so 250 × 0.33 = 82.5 becomes 82.
        int progressWidth = (int) (usefulWidth * percent);

        ViewGroup.LayoutParams layoutParams = mBinding.leftIcon.getLayoutParams();
        layoutParams.width = progressWidth;
        mBinding.leftIcon.setLayoutParams(layoutParams);
        int flag = DensityUtils.isRtl() ? -1 : 1;
        // The sign flips in RTL so the right icon moves left: a fill of 82 gives -82.
        mBinding.rightIcon.setTranslationX(progressWidth * flag);
    }

    public void setParentBackground(int resId) {
    }

    public void changeProgressBg(int resId) {
    }

    public void showInnerPadding() {
    }
}
