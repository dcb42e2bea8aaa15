/*
 * Base dialog whose content is a data-bound layout, inflated into the frame the base class passes
 * to createContent. The binding is kept so that code showing the dialog can reach its views.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.FourTextBaseBinding;

import com.selrevan.video.live.chat.ui.widgets.BaseDialog;

public final class PopupContentDialog extends BaseDialog {
    /**
     * Null until createContent runs, and replaced on each call.
     */
    public FourTextBaseBinding binding9;

    public PopupContentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final View createContent(FrameLayout layout) {
        binding9 = (FourTextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), 2131493136, layout, false);
        return binding9.getRoot();
    }
}
