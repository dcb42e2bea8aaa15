/*
 * Forwards a cancel event from the observed dialog to the held WebDialog by calling its cancel
 * method, so cancelling the observed dialog also cancels that WebDialog.
 */
package login;

import android.content.DialogInterface;

import com.facebook.internal.WebDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final WebDialog dialog;

    public DialogCancelListener(WebDialog webDialog) {
        this.dialog = webDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        WebDialog webDialog = this.dialog;
        webDialog.cancel();
    }
}
