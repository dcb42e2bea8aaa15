/*
 * A FrameLayout row that inflates its text layout straight into itself when constructed; bindData
 * writes the label into that layout's text view.
 */
package com.selrevan.video.live.chat.module.setting.about.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.TextBaseBinding;

public class AboutUsItemView extends FrameLayout {
    private TextBaseBinding mBinding;

    public AboutUsItemView(Context context) {
        super(context);
        this.init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes this view's child with no separate
        // addView call.
        this.mBinding = (TextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), 2131493236, this, true);
    }

    public void bindData(String data) {
        this.mBinding.textView.setText(data);
    }
}
