/*
 * Base for a web page shown inside a host activity's container. Subclasses fill binding and
 * container, wire the web helpers, and react to the lifecycle events that ActivityLifecycleRelay
 * forwards. releaseResources undoes that wiring, and restartHome starts the home screen and then
 * releases.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import app.pager.ActivityDetailTracker;
import app.pager.JsBridge;
import app.chat.callbacks.ChatHelper;
import app.webview2.BaseWebViewClient;
import app.webview2.ChromeClient;

public abstract class BaseActivityView<T extends ViewDataBinding> {

  public T binding;

  public ViewGroup container;

  public JsBridge adHelper;

  public ChromeClient webHelper;

  public BaseWebViewClient playerHelper;

  public ActivityDetailTracker bannerHelper;

  public ActivityLifecycleRelay lifecycleRelay;

  public static void loadWebUrl(WebView view, String path) throws Exception {
    // The path becomes a full URL through ChatHelper.buildUrl before it is loaded.
    view.loadUrl(ChatHelper.buildUrl(path));
  }

  public abstract void onHomePaused(Activity activity);

  public abstract void onHomeDestroyed(Activity activity);

  public void releaseResources() {
    // Unregistering stops lifecycle events from reaching this view, and nulling each helper's link
    // keeps the helpers from calling back into a released page.
    if (lifecycleRelay != null) {
      MiApp.instance.unregisterActivityLifecycleCallbacks(lifecycleRelay);
    }
    if (bannerHelper != null) {
      bannerHelper.activity = null;
    }
    if (playerHelper != null) {
      playerHelper.listener = null;
    }
    if (webHelper != null) {
      webHelper.progressListener = null;
    }
  }

  public abstract void onHomeResumed(Activity activity);

  public final void restartHome(Activity activity) {
    Intent intent = new Intent(activity, HomeActivity.class);
    // Opens home with first tab index 1 and index 0 for the second and third tabs.
    intent.putExtra("first_tab_index", 1);
    intent.putExtra("second_tab_index", 0);
    intent.putExtra("third_tab_index", 0);
    activity.startActivity(intent);
    // Release runs after startActivity, so the page is torn down only once the home launch has
    // been requested.
    releaseResources();
  }
}
