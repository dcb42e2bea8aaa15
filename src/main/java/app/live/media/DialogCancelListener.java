/*
 * Click listener that dismisses an AlertDialog; its only constructor sets onDismissed to null, so
 * a click only dismisses.
 */
package app.live.media;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable    onDismissed;

    public DialogCancelListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
        this.onDismissed = null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        // The null check skips the optional follow-up, which the single constructor never
        // provides.
        if (this.onDismissed != null) {
            this.onDismissed.run();
        }
    }
}
