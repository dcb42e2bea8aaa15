/*
 * A web page view bound to a WebViewBinding2 whose lifecycle follows HomeActivity only. Pause and
 * resume are forwarded to its WebView, and destroying HomeActivity releases everything. adState is
 * the EntryConfig that the page listeners update and save.
 */
package app.ads;

import android.app.Activity;

import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.WebViewBinding2;
import entry.EntryConfig;
import app.webview2.Destroyable;

public final class SingleViewBaseBinding extends BaseActivityView<WebViewBinding2> {

  public final EntryConfig adState;

  public SingleViewBaseBinding(EntryConfig adState) {
    this.adState = adState;
  }

  @Override
  public final void onHomePaused(Activity activity) {
    if (activity instanceof HomeActivity) {
      binding.webView.onPause();
    }
  }

  @Override
  public final void releaseResources() {
    super.releaseResources();
    // A second release runs the base part again, then returns here, because binding and container
    // are nulled below.
    if (binding == null || container == null) {
      return;
    }
    Destroyable[] resources = new Destroyable[]{adHelper};
    // The WebView, the refresh layout and the JS bridge are handed to fixWebViewLeak for teardown
    // before the root view leaves the container.
    UIHelper.fixWebViewLeak(binding.webView, binding.refreshLayout, resources);
    container.removeView(binding.getRoot());
    binding = null;
    container = null;
    lifecycleRelay = null;
  }

  @Override
  public final void onHomeDestroyed(Activity activity) {
    if (!(activity instanceof HomeActivity)) {
      return;
    }
    releaseResources();
  }

  @Override
  public final void onHomeResumed(Activity activity) {
    if (activity instanceof HomeActivity) {
      binding.webView.onResume();
    }
  }
}
