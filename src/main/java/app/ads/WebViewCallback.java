/*
 * Carries out page commands from the overlay's JS bridge: closing the overlay, loading a detail
 * url in the same web view, opening the main, online-user, chat or profile screens, marking the
 * first track event and showing a load failure. Each action that touches views or starts screens
 * is posted to the activity's UI thread and skipped when the activity is no longer usable.
 */
package app.ads;

import android.app.Activity;

import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.chat.callbacks.ChatHelper;
import app.databinding.ActivityHeaderBinding;
import app.pager.ActivityDetailTracker;
import app.pager.PageListener;

public final class WebViewCallback implements PageListener {
    public final WebOverlay overlay;

    public final Activity activity;
    public final ActivityHeaderBinding binding;

    public WebViewCallback(WebOverlay webOverlay, Activity activity, ActivityHeaderBinding activityHeaderBinding) {
        overlay = webOverlay;
        this.activity = activity;
        binding = activityHeaderBinding;
    }

    @Override
    public final void closePager() {
        if (!UIHelper.isValidActivity(activity)) {
            return;
        }
        activity.runOnUiThread(overlay::releaseResources);
    }

    @Override
    public final void enterEventDetails(String str) {
        if (!UIHelper.isValidActivity(activity)) {
            return;
        }
        activity.runOnUiThread(() -> {
            try {
                // If building or loading the url throws, the empty view shows a load failure
                // instead.
                binding.webView.loadUrl(ChatHelper.buildUrl(str));
            } catch (Exception e) {
                binding.emptyView.showLoadFail();
            }
        });
    }

    @Override
    public final void jumpMain() {
        if (!UIHelper.isValidActivity(activity)) {
            return;
        }
        activity.runOnUiThread(new ActivityDelayTask(this, activity));
    }

    @Override
    public final void jumpMessage(String str) {
        Activity activity = this.activity;
        // This guard checks finishing and destroyed directly rather than through
        // UIHelper.isValidActivity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Passes str, the label "activity" and the activity's root view to the chat start call.
        activity.runOnUiThread(() -> MiMessageChatActivity.start(activity, str, "activity", UIHelper.getRoot(activity)));
    }

    @Override
    public final void jumpOnlineUser() {
        if (!UIHelper.isValidActivity(activity)) {
            return;
        }
        activity.runOnUiThread(new ActivityDelayRunnable(this, activity));
    }

    @Override
    public final void jumpPersonDetail(String str) {
        if (!UIHelper.isValidActivity(activity)) {
            return;
        }
        activity.runOnUiThread(() -> MiUserDetailActivity.start(activity, str, "activity", UIHelper.getRoot(activity)));
    }

    @Override
    public final void onEventLogged() {
        // Tracking runs on the calling thread and is skipped when the overlay has no tracker.
        ActivityDetailTracker activityDetailTracker = overlay.bannerHelper;
        if (activityDetailTracker != null) {
            activityDetailTracker.trackFirstTrack();
        }
    }

    @Override
    public final void onLoadError() {
        if (!UIHelper.isValidActivity(activity)) {
            return;
        }
        activity.runOnUiThread(binding.emptyView::showLoadFail);
    }
}
