/*
 * Turns callbacks from the web activity page into navigation on the host activity. Each action
 * first checks that the activity is still usable, then posts its work with runOnUiThread so it
 * runs on the UI thread whichever thread the callback came from. Closing or switching pages calls
 * releaseResources on the shared SingleViewBaseBinding before the popup listener is told to
 * dismiss or the main entry reopens a page in the same container.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.WebViewBinding2;
import app.chat.callbacks.AppState;
import app.chat.type.EntryType;
import app.pager.PageListener;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import entry.ActivityEntry;
import entry.EntryState;
import popup.PopupListener;

public final class ActivityPageListener implements PageListener {

  public final Activity activity;

  public final PopupListener pageListener;

  public final WebViewBinding2 binding;

  public final ViewGroup container;

  public final SingleViewBaseBinding home;

  public ActivityPageListener(
      SingleViewBaseBinding bannerAdLoader, Activity activity, ViewGroup view,
      PopupListener pagerListener, WebViewBinding2 binding) {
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
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    activity.runOnUiThread(this::openMainEntryPage);
  }

  @Override
  public final void jumpPersonDetail(String roomJid) {
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    // Opens the user detail page for the given id, passes "activity" as the source and hands over
    // the activity's root view.
    activity.runOnUiThread(() -> MiUserDetailActivity.start(activity, roomJid, "activity", UIHelper.getRoot(activity)));
  }

  @Override
  public final void jumpOnlineUser() {
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    // The online-user and main jumps both restart the home screen at the same tabs, and
    // restartHome also releases this page.
    activity.runOnUiThread(() -> home.restartHome(activity));
  }

  @Override
  public final void jumpMain() {
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    activity.runOnUiThread(() -> home.restartHome(activity));
  }

  @Override
  public final void jumpMessage(String friendId) {
    if (activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    activity.runOnUiThread(() -> MiMessageChatActivity.start(activity, friendId, "activity", UIHelper.getRoot(activity)));
  }

  @Override
  public final void closePager() {
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    activity.runOnUiThread(this::close);
  }

  @Override
  public final void onLoadError() {
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }
    // A load error keeps the page open and shows the failure state in its empty view.
    activity.runOnUiThread(binding.emptyView::showLoadFail);
  }

  /** Closes this page and opens the main entry's activity page over the same container. */
  public final void openMainEntryPage() {
    // Releasing first removes the current page's root from the container before the main entry
    // attaches a new page to that same container.
    home.releaseResources();
    // With no AppState instance, main is null and the instanceof check fails, so the page reopens
    // only when the main entry is a BannerPresenter.
    ActivityEntry main = AppState.instance != null ? AppState.instance.getEntry(EntryType.ENTRY_TYPE_MAIN) : null;
    if (main instanceof BannerPresenter) {
      // The presenter's item must be an EntryState. Its payload supplies the url and title, and
      // the same popup listener is handed on to the reattached page.
      EntryState state = (EntryState) ((BannerPresenter) main).item;
      ((BannerPresenter) main).sponsorPresenter.reattach(state.getPayload().url, container, state.getPayload().title, pageListener);
    }
  }

  public final void close() {
    // Resources are released even when there is no popup listener; the null check guards only the
    // dismiss notification.
    home.releaseResources();
    if (pageListener != null) {
      pageListener.onDismiss();
    }
  }
}
