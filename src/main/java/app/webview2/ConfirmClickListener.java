/*
 * Confirms a page alert's result when its dialog button is pressed, then dismisses the dialog.
 */
package app.webview2;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final JsResult result;

    public ConfirmClickListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The confirm comes first, so the page resumes even if dismissing throws; that exception
        // is swallowed.
        result.confirm();

        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
