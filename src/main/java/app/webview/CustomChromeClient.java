package app.webview;

import android.webkit.WebChromeClient;

/**
 * A custom WebChromeClient that can be used to handle additional features
 * beyond those provided by the default WebChromeClient.
 */
public final class CustomChromeClient extends WebChromeClient {
}
