/*
 * Prepares a WebView for app pages. buildUrl adds platform, session, language and package query
 * parameters to a page URL, and configureWebView applies settings, attaches the given clients and
 * registers JavaScript interfaces.
 */
package app.webview2;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.LocaleSetter;

import app.session.SessionManager;

import java.util.LinkedHashMap;

public final class WebViewSetup {

    /**
     * The query always starts with "?", so url should carry no query of its own; the values are
     * appended as they are.
     */
    public static String buildUrl(final String url) throws Exception {
        return url + "?plat=android"
                + "&jid=" + SessionManager.getCurrentJid()
                + "&lang=" + LocaleSetter.getInstance().getLocale().getLanguage()
                + "&packageName=com.example.app&versionCode=13";
    }

    /**
     * Settings are applied before clients and interfaces are attached. A null client leaves
     * whatever client the WebView already has.
     */
    @SuppressLint("JavascriptInterface")
    public static void configureWebView(WebView webView, LinkedHashMap<String, Destroyable> map, ChromeClient client, BaseWebViewClient webViewClient) {
        // Reading the field makes sure the class is initialized.
        String value = DensityUtils.value;

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setBackgroundColor(webView.getContext().getResources().getColor(com.selrevan.video.live.chat.R.color.video_player_bg));
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        if (client != null)
            webView.setWebChromeClient(client);

        if (webViewClient != null)
            webView.setWebViewClient(webViewClient);

        // Each entry is exposed to page scripts under its key, in the map's insertion order.
        if (map != null) {
            for (String name : map.keySet()) {
                webView.addJavascriptInterface(map.get(name), name);
            }
        }
    }
}
