/*
 * Reacts to the web page loading. An error shows a no-network or load-failure state depending on
 * connectivity. A finished load marks the home's entry config as changed, saves it, reveals the
 * page above its siblings, and logs a show event.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.selrevan.video.live.chat.utility.DensityUtils;

import app.analytics.EventReporter;
import app.databinding.WebViewBinding2;
import entry.EntryConfig;
import app.webview2.BaseWebViewClient;
import app.webview2.WebMessage;

public final class WebPageListener implements BaseWebViewClient.PageListener {

  public final Activity activity;

  public final SingleViewBaseBinding home;

  public final WebViewBinding2 binding;

  public final ViewGroup container;

  public WebPageListener(
      SingleViewBaseBinding bannerAdLoader, ViewGroup view, WebViewBinding2 binding,
      Activity activity) {
    this.home = bannerAdLoader;
    this.container = view;
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void onError(WebMessage description) {
    // Connectivity is checked at error time, so an offline device shows the no-network state
    // rather than the generic failure.
    if (!DensityUtils.isNetworkAvailable(activity)) {
      binding.emptyView.showNoNetWork();
    } else {
      binding.emptyView.showLoadFail();
    }
  }

  @Override
  public final void onPageStarted2(String url) {
  }

  @Override
  public final void onPageFinished2(String url) {
    EntryConfig adState = home.adState;
    // The flag is set before persist so that the saved config includes it.
    adState.changed = true;
    EntryConfig.persist(adState);
    // The root is brought to the front and only then made visible, so it appears above the
    // container's other children.
    container.bringChildToFront(binding.getRoot());
    binding.getRoot().setVisibility(View.VISIBLE);
    EventReporter.trackEvent("event_activity_publish_show", EventReporter.baseParams());
  }
}
