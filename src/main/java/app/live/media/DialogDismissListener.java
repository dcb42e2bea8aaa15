/*
 * Click listener that dismisses an AlertDialog and then runs an optional Runnable.
 */
package app.live.media;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable    onDismissed;

    public DialogDismissListener(AlertDialog alertDialog, Runnable runnable) {
        this.dialog = alertDialog;
        this.onDismissed = runnable;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Dismissing first means the Runnable runs after the dialog has closed; a null Runnable is
        // skipped.
        this.dialog.dismiss();
        if (this.onDismissed != null) {
            this.onDismissed.run();
        }
    }
}
