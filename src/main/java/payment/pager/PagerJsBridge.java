/*
 * Exposes getToken, jumpToAIHelp and closePager to page JavaScript and forwards each call to the
 * current PagerCallback. After destroy clears the listener, the calls do nothing and getToken
 * returns an empty string.
 */
package payment.pager;

import android.webkit.JavascriptInterface;

import app.webview2.Destroyable;

public final class PagerJsBridge implements Destroyable {

  public PagerCallback listener;

  public PagerJsBridge(PagerCallback listener) {
    this.listener = listener;
  }

  @Override public final void destroy() {
    listener = null;
  }

  @JavascriptInterface public String getToken() {
    // The field is read once into a local, so a destroy between the null check and the call cannot
    // null it mid-use.
    PagerCallback current = listener;
    if (current != null) {
      return current.getToken();
    }
    return "";
  }

  @JavascriptInterface public void jumpToAIHelp() {
    PagerCallback current = listener;
    if (current != null) {
      current.onJumpToAiHelp();
    }
  }

  @JavascriptInterface public void closePager() {
    PagerCallback current = listener;
    if (current != null) {
      current.onClosePager();
    }
  }
}
