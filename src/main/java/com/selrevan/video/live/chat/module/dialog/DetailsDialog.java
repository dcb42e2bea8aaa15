/*
 * A BaseDialog whose content is a two-text layout. One text closes the dialog and the other opens
 * login, each through a listener object that keeps a reference to this dialog.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.TwoTextBinding6;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;

public final class DetailsDialog extends BaseDialog {
    public TwoTextBinding6 binding5;

    public DetailsDialog(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final View createContent(FrameLayout frameLayout) {
        // Inflated against frameLayout for its layout params without attaching it; the root view
        // is returned instead.
        TwoTextBinding6 twoTextBinding6 = (TwoTextBinding6) DataBindingUtil.inflate(LayoutInflater.from(frameLayout.getContext()), 2131493159, frameLayout, false);
        // Kept in a field so the listener wiring below and LoginClickListener's dialog reference
        // can reach these views.
        this.binding5 = twoTextBinding6;
        // textView1 closes the dialog and textView2 starts login. Both listeners hold this
        // dialog.
        twoTextBinding6.textView1.setOnClickListener(new DetailsDismissClickListener(this));
        this.binding5.textView2.setOnClickListener(new LoginClickListener(this));
        return this.binding5.getRoot();
    }
}
