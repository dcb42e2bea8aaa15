/*
 * A FrameLayout row that holds one action label. The constructor inflates the layout and adds it
 * as a full-size child. bindData sets the label text and flushes bindings immediately.
 */
package com.selrevan.video.live.chat.module.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActionBinding4;

public class SettingItemView extends FrameLayout {
    private ActionBinding4 mBinding;

    public SettingItemView(Context context) {
        super(context);
        this.init();
    }

    private void init() {
        // It is inflated with attachToRoot false, so addView can attach it with explicit layout
        // params. The -1 values are MATCH_PARENT for both width and height.
        this.mBinding = (ActionBinding4) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), 2131493273, this, false);
        this.addView(this.mBinding.getRoot(), new FrameLayout.LayoutParams(-1, -1));
    }

    public void bindData(String data, boolean enabled) {
        this.mBinding.actionView.setText(data);
        // Flushes the binding right away, so the new label shows without waiting for the next
        // frame.
        this.mBinding.executePendingBindings();
    }
}
