/*
 * Uses resource requests as the point where the shared InstanceHolder is created once. It never
 * replaces a response: both overloads return null, so the WebView loads each resource itself.
 */
package app.webview2;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.instance.InstanceHolder;

public final class ResourceInterceptClient extends BaseWebViewClient {

    public ResourceInterceptClient(PageListener pageListener) {
        super(pageListener);
    }

    // LOLLIPOP
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Lazily create the shared instance.
        if (InstanceHolder.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (InstanceHolder.class) {
                if (InstanceHolder.instance == null) {
                    InstanceHolder.instance = new InstanceHolder();
                }
            }
        }

        return null;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Lazily create the shared instance.
        if (InstanceHolder.instance == null) {
            synchronized (InstanceHolder.class) {
                if (InstanceHolder.instance == null) {
                    InstanceHolder.instance = new InstanceHolder();
                }
            }
        }

        return null;
    }
}
