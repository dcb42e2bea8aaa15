/*
 * A list-row view inflated from a layout. Its left icon, label, label color and label size come
 * from the MineItemView styleable attributes. An absent attribute reads as -1, or 0 for the size,
 * and the matching setter then does nothing. With no icon, the left image is hidden. In RTL the
 * row's image view is turned a half circle.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.databinding.ImageTextBinding8;

public class MineItemView extends FrameLayout {

    private ImageTextBinding8 mBinding;

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, 2131493261, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                .MineItemView);
        // Indices 0 to 3 are positions within R.styleable.MineItemView and must follow the
        // attribute order declared there. -1 marks an attribute that was not set.
        int imageSrc = typedArray.getResourceId(0, -1);
        int leftText = typedArray.getResourceId(1, -1);
        int leftTextColor = typedArray.getResourceId(2, -1);
        // Read as a plain integer, not as a dimension, and 0 when absent.
        int leftTextSize = typedArray.getInt(3, 0);

        if (imageSrc == -1) {
            mBinding.leftImage.setVisibility(GONE);
        } else {
            mBinding.leftImage.setImageResource(imageSrc);
        }
        if (DensityUtils.isRtl()) {
            // Turned 180 degrees so that it points the other way in right-to-left layouts.
            mBinding.imageView.setRotation(180);
        }
        setLeftText(leftText);
        setLeftTextColor(leftTextColor);
        setLeftTextSize(leftTextSize);

        // Recycled only after every value has been read. After recycling, the typed array must not
        // be used.
        typedArray.recycle();
    }

    public void setLeftText(int id) {
        // -1 is skipped, so a row with no label attribute keeps the text from the layout.
        if (id != -1)
            mBinding.leftText.setText(id);
    }

    public void setLeftTextColor(int colorId) {
        if (colorId != -1) {
            // Turns the color resource ID into an ARGB value before applying it.
            int color = getResources().getColor(colorId);
            mBinding.leftText.setTextColor(color);
        }
    }

    public void setLeftTextSize(int textSize) {
        if (textSize > 0) {
            // TextView.setTextSize with one argument uses sp, so 14 means 14sp. A value of zero or
            // less keeps the layout's size.
            mBinding.leftText.setTextSize(textSize);
        }
    }

    public void setNewVisible(int visibility) {
        // Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and passes it straight on.
        mBinding.rightText.setVisibility(visibility);
    }
}
