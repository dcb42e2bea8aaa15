/*
 * Shows page alerts as native dialogs and drives an optional progress indicator from the page's
 * load progress.
 */
package app.webview2;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selrevan.video.live.chat.utility.UIHelper;

public final class ChromeClient extends WebChromeClient {

    public ProgressListener progressListener;

    public ChromeClient() {
    }

    public ChromeClient(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Returning true tells the WebView the alert is handled. The dialog cannot be cancelled, so
     * the page stays blocked until the button confirms the result through ConfirmClickListener.
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Activity activityFromView = UIHelper.getActivityFromView(view);

        new AlertDialog.Builder(activityFromView)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(com.selrevan.video.live.chat.R.string.ok_capitalize, new ConfirmClickListener(result))
                .show();

        return true;
    }

    /**
     * At 100 the indicator is hidden; any lower value shows it and passes the value on, so a load
     * that runs from 0 to 100 ends hidden.
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        ProgressListener l = progressListener;
        if (l != null) {
            if (newProgress == 100) {
                l.setProgressVisibility(View.GONE);
            } else {
                l.setProgressVisibility(View.VISIBLE);
                progressListener.setProgress(newProgress);
            }
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }
}
