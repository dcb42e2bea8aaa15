package permission.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    // consumes the back key so it does not close the dialog
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false for every other key leaves it to the dialog's default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
