package app.ads;

import android.view.View;

import app.databinding.ActivityHeaderBinding;
import app.payment.ui.ConfirmDialog;

import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;

import permission.dialog.PermissionItem;
import permission.dialog.PermissionItemAdapter;

/**
 * One click listener for several screens; kind picks the job, target and arg are what it needs:
 * 0 reloads the overlay's page (target WebOverlay, arg the url), 1 closes the confirm dialog and
 * hands the click on (target ConfirmDialog, arg its ClickDispatcher), 4 tells the permission
 * dialog which row was tapped (target PermissionItemAdapter, arg the PermissionItem).
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public MultiActionClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((ActivityHeaderBinding) ((WebOverlay) target).binding).webView.loadUrl((String) arg);
                return;
            case 1:
                ((ConfirmDialog) target).dialog.dismiss();
                ((ClickDispatcher) arg).onClick(view);
                return;
            default:
                PermissionItemAdapter adapter = (PermissionItemAdapter) target;
                adapter.listener.onPermissionItemClick((PermissionItem) arg);
        }
    }
}
