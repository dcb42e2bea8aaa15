/*
 * Reports guide page loads to GuideFilterActivity: a finished page cancels handler message 10030,
 * hides loading and logs a result event, and a load error posts message 10040 to the same handler.
 */
package app.webview;

import params.EventParams;

import android.graphics.Bitmap;
import android.text.format.DateUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics.EventReporter;
import app.session.SessionManager;

import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;

/**
 * WebViewClient implementation used for handling web page loading events
 * and error reporting in the GuideFilterActivity.
 */
public final class GuideWebViewClient extends WebViewClient {
    public final GuideFilterActivity activity;

    public GuideWebViewClient(GuideFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        final GuideFilterActivity activity = this.activity;
        // Removing 10030 first keeps that pending message from being handled after the page has
        // loaded.
        activity.handler.removeMessages(10030);
        activity.dismissLoading();

        // Time since the activity's loadStartTime; dividing by SECOND_IN_MILLIS truncates, so 2500
        // ms is reported as 2.
        final long loadTime = System.currentTimeMillis() - activity.loadStartTime;
        final EventParams params = EventReporter.baseParams();
        params.put("user_jid", SessionManager.getCurrentJid());
        params.put("result", true);
        params.put("url", url);
        params.put("open_count", 1);
        params.put("time", loadTime / DateUtils.SECOND_IN_MILLIS);
        EventReporter.trackEvent("event_guide_load_result", params);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // no op
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads the url in this same view and returns true so the WebView does not handle it
        // itself.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        final GuideFilterActivity activity = this.activity;
        // Error handling is left to the activity's handler through message 10040.
        activity.handler.sendMessage(
                activity.handler.obtainMessage(10040));
    }
}
