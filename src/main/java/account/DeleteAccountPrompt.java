package account;

import android.content.Context;

import app.login.ActionDialog;

/**
 * Asks a user whose account deletion is still pending whether to withdraw it; the listener hears
 * the answer.
 */
public final class DeleteAccountPrompt {

    public static void show(Context context, ActionDialog.ActionListener listener) {
        ActionDialog dialog = new ActionDialog(context);
        dialog.listener = listener;
        dialog.show();
    }
}
