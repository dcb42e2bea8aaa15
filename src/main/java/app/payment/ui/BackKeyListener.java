/*
 * Dialog key listener that consumes the back key (key code 4, KEYCODE_BACK) and lets every other
 * key through; both modes behave the same.
 */
package app.payment.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.dialog.GoddessViolationDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Selects the branch in onKey; any value other than 0 takes the default branch.
     */
    public final int mode;

    public BackKeyListener(int mode) {
        this.mode = mode;
    }

    // Consumes the back key so it does not close the dialog.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                int paymentCode = PaymentDialog.DEFAULT_CODE;
                return keyCode == 4;
            default:
                int violationCode = GoddessViolationDialog.DEFAULT_VALUE;
                return keyCode == 4;
        }
    }
}
