/*
 * Routes WebView navigation and page events to a PageListener. Every navigation passes through
 * openUrl, which loads http and https in the same WebView and hands any other scheme to the system
 * as a view intent. Start, finish and error callbacks go to the listener if one is set, with
 * errors wrapped in WebMessage.
 */
package app.webview2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrevan.video.live.chat.utility.UIHelper;

public class BaseWebViewClient extends WebViewClient {
    public PageListener listener;

    public BaseWebViewClient(PageListener pageListener) {
        this.listener = pageListener;
    }

    /**
     * Returns true when the URL was handled here, which tells the WebView not to load it itself.
     * It returns false for a null URL, when no Activity is found for the view, or when starting
     * the intent throws, for example when no app handles the scheme.
     */
    public static boolean openUrl(WebView webView, String url) {
        if (url == null)
            return false;

        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(url);
            return true;
        }

        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            final Activity activity = UIHelper.getActivityFromView(webView);
            if (activity != null) {
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The field is read once into a local, so the listener that was checked for null is the
        // same one that gets called.
        PageListener pageListener = listener;
        if (pageListener != null) {
            pageListener.onPageFinished2(url);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        PageListener pageListener = listener;
        if (pageListener != null) {
            pageListener.onPageStarted2(url);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final String url = request.getUrl().toString();
        return openUrl(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openUrl(view, url);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String url) {
        super.onReceivedError(view, errorCode, description, url);

        // From Android M, the framework's default for the newer onReceivedError calls this one for
        // main-frame errors, so returning here keeps errors from being reported twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return;

        PageListener pageListener = listener;
        if (pageListener != null) {
            pageListener.onError(new WebMessage(errorCode, description));
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        PageListener pageListener = listener;
        if (pageListener != null) {
            // A null or empty description is passed on as "".
            pageListener.onError(new WebMessage(error.getErrorCode(), (TextUtils.isEmpty(error.getDescription()) ? "" : error.getDescription().toString())));
        }
    }

    /**
     * Empty and final, so subclasses cannot hook resource loads here.
     */
    @Override
    public final void onLoadResource(WebView view, String url) {
    }

    public interface PageListener {
        void onPageStarted2(String url);

        void onPageFinished2(String url);

        void onError(WebMessage errorMessage);
    }
}
