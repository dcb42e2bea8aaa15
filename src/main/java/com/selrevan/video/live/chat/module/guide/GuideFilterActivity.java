/*
 * Shows a guide web page in a WebView, then opens HomeActivity as a new task when the page calls
 * guideFinish through the ClientJs bridge, when a 20-second timeout fires, or on an error message.
 * Bridge calls arrive off the main thread, so they post codes to a main-looper Handler, and
 * handleMessage does the navigation. If the layout cannot be inflated, the guide is skipped and
 * HomeActivity opens with the intent's extras.
 */
package com.selrevan.video.live.chat.module.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.LocaleSetter;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.databinding.WebPageBinding;
import params.EventParams;
import app.analytics.EventLogger;
import prefs.PreferenceStore;
import app.session.SessionManager;
import app.webview.CustomChromeClient;
import app.webview.GuideWebViewClient;

public class GuideFilterActivity extends MiVideoChatActivity<WebPageBinding> implements Handler.Callback {
  private static final int handlerCodeFinish = 10020;
  private static final int handlerCodeTimeout = 10030;
  private static final int handlerCodeError = 10040;
  public Handler handler;

  /**
   * Wall-clock time taken just before the page load starts; it stays zero until init reaches that
   * point.
   */
  public long loadStartTime = 0;

  @Override
  public final void showLoading() {
    setLoading(true);
  }

  @Override
  public final void dismissLoading() {
    super.dismissLoading();
  }

  @Override
  public final boolean handleMessage(Message msg) {
    if (msg.what == handlerCodeFinish) {
      // Dropping the pending timeout keeps it from firing later and launching HomeActivity a
      // second time along with a timeout event.
      handler.removeMessages(handlerCodeTimeout);
      HomeActivity.startNewTask(this);
      overridePendingTransition(2130772023, 2130772049);
    } else if (msg.what == handlerCodeTimeout) {
      EventParams params = EventReporter.baseParams();
      params.put("user_jid", SessionManager.getCurrentJid());
      params.put("open_count", 1);

      EventReporter.trackEvent("event_guide_load_time_out", params);

      HomeActivity.startNewTask(this);
      overridePendingTransition(2130772023, 2130772049);
    } else if (msg.what == handlerCodeError) {
      EventParams params = EventReporter.baseParams();
      params.put("user_jid", SessionManager.getCurrentJid());
      params.put("open_count", 1);

      EventReporter.trackEvent("event_guide_load_error", params);

      HomeActivity.startNewTask(this);
      overridePendingTransition(2130772023, 2130772049);
    }
    return true;
  }

  @Override
  public final void init() {
    // A null binding means initBinding could not inflate the layout; the home screen opens in a
    // fresh task with this intent's extras, and the return keeps the WebView setup below from
    // running.
    if (binding == null) {
      Bundle bundle;
      if (getIntent() == null) {
        bundle = null;
      } else {
        bundle = getIntent().getExtras();
      }
      Intent intent = new Intent(this, HomeActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (bundle != null) {
        intent.putExtras(bundle);
      }
      startActivity(intent);
      finish();
      return;
    }

    String guideUrl = getIntent().getStringExtra("guideUrl");
    handler = new Handler(Looper.getMainLooper(), this);

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.webView.getLayoutParams();
    params.topMargin = UIHelper.getInsetStatusBarHeight(this);
    binding.webView.setLayoutParams(params);

    WebSettings webSettings = binding.webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDefaultTextEncodingName("UTF-8");
    webSettings.setDomStorageEnabled(true);
    webSettings.setUseWideViewPort(false);
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setAllowFileAccess(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setLoadsImagesAutomatically(true);

    binding.webView.addJavascriptInterface(new GuideJsBridge(), "ClientJs");

    binding.webView.setWebChromeClient(new CustomChromeClient());
    binding.webView.setWebViewClient(new GuideWebViewClient(this));
    // The 20000 ms timeout is armed before the load starts, so a page that never calls guideFinish
    // still leads to HomeActivity after 20 seconds.
    handler.sendMessageDelayed(handler.obtainMessage(handlerCodeTimeout), 20000);

    loadStartTime = System.currentTimeMillis();

    // The locale is appended as language_country; e.g. English in the United States gives
    // ?lang=en_US.
    binding.webView.loadUrl(guideUrl + "?lang=" + LocaleSetter.getInstance().getLocale().getLanguage() + "_" + LocaleSetter.getInstance().getLocale().getCountry());

    setLoading(true);
  }

  @Override
  public final int getLayoutId() {
    return 2131492906;
  }

  @Override
  public final void initBinding() {
    // The shown flag is written before inflation, so it is set even when the guide is skipped.
    PreferenceStore.getInstance().putBoolean("has_show_guide_filter_page", true);
    try {
      binding = DataBindingUtil.setContentView(this, 2131492906);
    } catch (Exception e) {
      Bundle bundle;
      if (getIntent() == null) {
        bundle = null;
      } else {
        bundle = getIntent().getExtras();
      }
      Intent intent = new Intent(this, HomeActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (bundle != null) {
        intent.putExtras(bundle);
      }
      startActivity(intent);
      finish();
    }
  }

  /**
   * Back presses are ignored, so the guide can only be left through the finish, timeout or error
   * paths.
   */
  @Override
  public final void onBackPressed() {
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (handler != null) {
      // Clearing all messages stops a pending timeout from launching HomeActivity after this
      // activity is gone.
      handler.removeCallbacksAndMessages(null);
    }
    if (binding != null && binding.webView != null) {
      binding.webView.clearCache(false);
      binding.webView.removeAllViews();
      binding.webView.destroy();
    }
  }

  /**
   * Page JavaScript sees this bridge as ClientJs, and its methods run on the WebView's bridge
   * thread, which is why guideFinish only posts a message instead of navigating.
   */
  public final class GuideJsBridge {

    @JavascriptInterface
    public void guideShow(int id) {
      EventParams params = EventReporter.baseParams();
      params.put("user_jid", SessionManager.getCurrentJid());
      params.put("guide_id", id);
      params.put("open_count", 1);

      EventReporter.trackEvent("event_guide_show", params);
    }

    @JavascriptInterface
    public void guideFinish() {
      handler.sendMessage(handler.obtainMessage(handlerCodeFinish));
    }

    /**
     * JavaScript picks an overload by argument count: the two-argument form logs value and key
     * under result, and the one-argument form reports key as a base event.
     */
    @JavascriptInterface
    public void logEvent(String key, String value) {
      EventLogger.logEvent("result", value, key);
    }

    @JavascriptInterface
    public void logEvent(String key) {
      EventReporter.reportBaseEvent(key);
    }

    @JavascriptInterface
    public String getLocationCountry() {
      return DensityUtils.getCountryCode();
    }
  }
}
