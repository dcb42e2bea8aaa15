/*
 * Dialog whose two-text layout offers an action area and a close button, each handled by a
 * listener that holds this dialog and a code. It consumes the first back-press event, and
 * createContent sends an analytics event every time it runs.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.databinding.TwoTextLayoutBinding;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;

public final class VipDialog extends BaseDialog {
    public TwoTextLayoutBinding binding7;
    public View.OnClickListener closeListener;

    // Consumes the back key so it does not close the dialog.
    public static final class BackKeyListener implements DialogInterface.OnKeyListener {
        @Override // android.content.DialogInterface.OnKeyListener
        public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
            // Only the first event of a back press is consumed; key repeats return false.
            return keyCode == 4 && event.getRepeatCount() == 0;
        }
    }

    public VipDialog(Context context) {
        super(context);
        this.dialog.setOnKeyListener(new BackKeyListener());
        // Set after super, on the container BaseDialog already built.
        this.binding.container.setBackgroundResource(2131232779);
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final View createContent(FrameLayout root) {
        // Sent before inflation, each time this method runs.
        EventReporter.trackEvent("event_oncam_vip_dialog_show", EventReporter.baseParams());
        TwoTextLayoutBinding twoTextLayoutBinding = (TwoTextLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(root.getContext()), 2131493128, root, false);
        this.binding7 = twoTextLayoutBinding;
        // frameLayout and closeButton use billing listener classes, given this dialog with codes 2
        // and 5.
        twoTextLayoutBinding.frameLayout.setOnClickListener(new ActionClickListener(this, 2));
        this.binding7.closeButton.setOnClickListener(new RalnoZaFragmentClickListener(this, 5));
        return this.binding7.getRoot();
    }
}
