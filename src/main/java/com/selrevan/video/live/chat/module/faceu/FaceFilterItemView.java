/*
 * Draws one filter row with a left icon, a title and a right-hand check image. check and uncheck
 * move the selected state of the row and its title together and show or hide the check image. init
 * fills in the icon and label from resource ids.
 */
package com.selrevan.video.live.chat.module.faceu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.R;

import app.databinding.BaseImageTextBinding;

public class FaceFilterItemView extends FrameLayout {
    private BaseImageTextBinding binding;

    public FaceFilterItemView(Context context) {
        this(context, null);
    }

    public FaceFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attach set to true, the inflated views become children of this frame. The binding
        // is set only here, so init, check and uncheck depend on one of these constructors having
        // run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_face_filter, this, true);
    }

    public void check() {
        setSelected(true);
        binding.titleText.setSelected(true);
        binding.rightImage.setVisibility(VISIBLE);
    }

    /**
     * Both arguments are resource ids, a drawable and a string, not loaded values.
     */
    public void init(int image, int text) {
        binding.leftImage.setImageResource(image);
        binding.titleText.setText(text);
    }

    public void uncheck() {
        setSelected(false);
        binding.titleText.setSelected(false);
        binding.rightImage.setVisibility(GONE);
    }
}
