/*
 * Exposes page actions to JavaScript in a WebView and forwards each one to a PageListener. Every
 * method reads the listener into a local and calls it only when it is non-null, so once destroy
 * clears it, calls from the page are dropped. logEvent also turns its extras string into event
 * parameters and reports the event whether or not a listener remains.
 */
package app.pager;

import params.EventParams;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.analytics.EventReporter;
import app.webview2.Destroyable;

import java.util.HashMap;
import java.util.Map;

public final class JsBridge implements Destroyable {

    public PageListener listener;

    public JsBridge(PageListener listener) {
        this.listener = listener;
    }

    @Override
    public final void destroy() {
        this.listener = null;
    }

    @JavascriptInterface
    public void closePager() {
        // Reading the field once means the null check and the call see the same listener, even if
        // destroy runs in between.
        PageListener listener = this.listener;
        if (listener != null) {
            listener.closePager();
        }
    }

    /**
     * web event : jump details
     */
    @JavascriptInterface
    public void enterEventDetails(String activityId) {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.enterEventDetails(activityId);
        }
    }

    @JavascriptInterface
    public void jumpMessage(String opponentId) {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.jumpMessage(opponentId);
        }
    }

    @JavascriptInterface
    public void jumpMain() {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.jumpMain();
        }
    }

    @JavascriptInterface
    public void jumpOnlineUser() {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.jumpOnlineUser();
        }
    }

    @JavascriptInterface
    public void jumpPersonDetail(String opponentId) {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.jumpPersonDetail(opponentId);
        }
    }

    @JavascriptInterface
    public void loadError() {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onLoadError();
        }
    }

    @JavascriptInterface
    public void logEvent(String eventName, String extras) {
        Map<String, String> values = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(extras)) {
                // extras is parsed as key:value pairs separated by semicolons, e.g. "a:1;b:2"
                // gives a=1 and b=2. A part such as "c" or "d:1:2" does not split into exactly two
                // pieces and is skipped. A repeated key keeps its last value.
                String[] parts = extras.split(";");
                if (parts.length > 0) {
                    for (String part : parts) {
                        String[] kv = part.split(":");
                        if (kv.length == 2) {
                            values.put(kv[0], kv[1]);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Parsing failures are swallowed, so the event is still reported with the base parameters
        // plus whatever pairs were collected.
        EventParams params = EventReporter.baseParams();
        params.putAll(values);
        EventReporter.trackEvent(eventName, params);
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onEventLogged();
        }
    }
}
