package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.WebViewBinding2;
import app.listener2.DismissListener;
import pager.PageListener;
import tasks.ActivityTask;

public final class ActivityPageListener implements PageListener {

  public final Activity activity;

  public final DismissListener pageListener;

  public final WebViewBinding2 binding;

  public final ViewGroup container;

  public final SingleViewBaseBinding home;

  public ActivityPageListener(
      SingleViewBaseBinding bannerAdLoader, Activity activity, ViewGroup view,
      DismissListener pagerListener, WebViewBinding2 binding) {
    this.home = bannerAdLoader;
    this.activity = activity;
    this.container = view;
    this.pageListener = pagerListener;
    this.binding = binding;
  }

  @Override
  public final void onEventLogged() {

  }

  @Override
  public final void enterEventDetails(String eventName) {
    // Callbacks can arrive after the activity is finished. Each one then does nothing, so no UI
    // work reaches a dead activity.
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    // Actions are posted with runOnUiThread, which runs them at once when already on the UI thread
    // and queues them otherwise.
    activity.runOnUiThread(new androidx.emoji2.text.g_2(1, this, container, pageListener));
  }

  @Override
  public final void jumpPersonDetail(String roomJid) {
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    activity.runOnUiThread(new androidx.appcompat.app.w_2(2, roomJid, activity));
  }

  @Override
  public final void jumpOnlineUser() {
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    activity.runOnUiThread(new PageRunnable(0, this, activity));
  }

  @Override
  public final void jumpMain() {
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    activity.runOnUiThread(new androidx.activity.b_2(this, 5));
  }

  @Override
  public final void jumpMessage(String friendId) {
    // This check reads the finishing and destroyed flags directly rather than going through
    // UIHelper.isValidActivity.
    if (activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    activity.runOnUiThread(new ActivityTask(1, friendId, activity));
  }

  @Override
  public final void closePager() {
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    activity.runOnUiThread(new ListenerRunnable(0, this, activity));
  }

  @Override
  public final void onLoadError() {
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    activity.runOnUiThread(new BindingRunnable(0, activity, binding));
  }
}
