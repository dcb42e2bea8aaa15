/*
 * Creates but does not show an AlertDialog that ignores taps outside it. Its content is an
 * inflated layout with two clickable texts, and each text gets a listener carrying an action
 * number, this dialog and the dispatcher.
 */
package app.payment.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.ads.DispatchClickListener;
import app.ads.MultiActionClickListener;
import app.databinding.ThreeTextBinding8;

import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;

public final class ConfirmDialog {
    public final AlertDialog dialog;

    public ConfirmDialog(Context context, ClickDispatcher clickDispatcher) {
        this.dialog = new AlertDialog.Builder(context).create();
        // Inflated with no parent and not attached, because the dialog takes the root through
        // setView.
        ThreeTextBinding8 threeTextBinding8 = (ThreeTextBinding8) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493121, null, false);
        threeTextBinding8.text2.setOnClickListener(new MultiActionClickListener(1, this, clickDispatcher));
        threeTextBinding8.text1.setOnClickListener(new DispatchClickListener(2, this, clickDispatcher));
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setView(threeTextBinding8.getRoot());
    }
}
