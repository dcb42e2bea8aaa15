/*
 * Key listener for dialogs that returns true for the back key so the dialog does not act on it.
 * The mode only selects which dialog class's constant is read; both branches return the same
 * result.
 */
package login.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.selrevan.video.live.chat.module.login.accountkit.BindPhoneResultDialog;

import permission.dialog.PermissionDialogFragment;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final int mode;

    public KeyDismissListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // True is returned for both the down and up events of the back key; any other key returns
        // false and is handled normally.
        switch (this.mode) {
            case 0: {
                int defaultValue = BindPhoneResultDialog.DEFAULT_VALUE;
                // Consume the back key
                return i == 4;
            }
            default: {
                int noFlag = PermissionDialogFragment.NO_FLAG;
                return i == 4;
            }
        }
    }
}
