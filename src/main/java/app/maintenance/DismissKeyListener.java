/*
 * Dialog key listener that consumes the back key. Variant 0 serves ComingSoonDialog, and every
 * other variant behaves the same way.
 */
package app.maintenance;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.dialog.AnchorViolationDialog;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {
    public final int variant;

    public DismissKeyListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Both branches return true only for key code 4, KeyEvent.KEYCODE_BACK, so other keys keep
        // their default handling.
        switch (this.variant) {
            case 0:
                int i2 = ComingSoonDialog.DEFAULT_CODE;
                if (i == 4) {
                    return true;
                }
                return false;
            default:
                int i3 = AnchorViolationDialog.DEFAULT_VALUE;
                if (i == 4) {
                    return true;
                }
                return false;
        }
    }
}
