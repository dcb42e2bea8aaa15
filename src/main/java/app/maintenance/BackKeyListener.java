/*
 * Dialog key listener used by MaintenanceDialog that swallows the back key, so the dialog can't be
 * closed with it.
 */
package app.maintenance;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public BackKeyListener() {
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = MaintenanceDialog.DEFAULT_CODE;
        // Key code 4 is KeyEvent.KEYCODE_BACK. Returning true consumes it, while other keys fall
        // through to default handling.
        if (i == 4) {
            return true;
        }
        return false;
    }
}
