/*
 * Click listener that closes the given dialog and then runs the given action; the action must be
 * non-null or the click throws after the dismissal.
 */
package app.login;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissThenRunListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable action;

    public DismissThenRunListener(AlertDialog dialog, Runnable onCancelAction) {
        this.dialog = dialog;
        this.action = onCancelAction;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        action.run();
    }
}
