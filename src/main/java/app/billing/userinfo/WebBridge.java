/*
 * Exposes two methods to JavaScript in a WebView. One forwards analytics events; the other hands
 * the form result to FillUserInfoActivity, which applies it on the UI thread through
 * ClearChannelUrlTask. destroy drops the callback, so any later result is ignored.
 */
package app.billing.userinfo;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.webview2.Destroyable;

import com.selrevan.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity;

import app.analytics.EventReporter;

import java.util.HashMap;

public final class WebBridge implements Destroyable {
    public UserInfoCallback callback;

    public WebBridge(UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void destroy() {
        this.callback = null;
    }

    /** Parses "key:value;key:value" pairs and reports them with the event. */
    @JavascriptInterface
    public void logEvent(String str, String str2) {
        HashMap hashMap = new HashMap();
        try {
            // Malformed entries are skipped: for example a:1;b;c:2:3 yields only a=1, because b
            // and c:2:3 do not split into exactly two parts.
            if (!TextUtils.isEmpty(str2)) {
                String[] split = str2.split(";");
                if (split.length > 0) {
                    for (String str3 : split) {
                        String[] split2 = str3.split(":");
                        if (split2.length == 2) {
                            hashMap.put(split2[0], split2[1]);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        params.EventParams params = EventReporter.baseParams();
        params.putAll(hashMap);
        EventReporter.trackEvent(str, params);
    }

    @JavascriptInterface
    public void updateUserInfoResult(boolean z, String str) {
        UserInfoCallback callback = this.callback;
        if (callback != null) {
            // The callback is cast to FillUserInfoActivity, so any other UserInfoCallback would
            // throw ClassCastException.
            FillUserInfoActivity fillUserInfoActivity = (FillUserInfoActivity) callback;
            fillUserInfoActivity.getClass();
            // JavaScript interface calls arrive off the main thread, so the result is posted to
            // the UI thread.
            fillUserInfoActivity.runOnUiThread(new ClearChannelUrlTask(fillUserInfoActivity, z, str));
        }
    }
}
