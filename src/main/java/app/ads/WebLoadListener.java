/*
 * Turns the overlay web view's page events into UI and tracking updates: an error shows a
 * no-network or load-failed empty view and logs an error event, while page start and finish mark
 * load timing. The tracker is read from the overlay on every call, so a null tracker just skips
 * the tracking.
 */
package app.ads;

import android.content.Context;

import app.analytics.EventReporter;
import params.EventParams;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.ActivityHeaderBinding;
import app.pager.ActivityDetailTracker;
import app.webview2.BaseWebViewClient;
import app.webview2.WebMessage;

public final class WebLoadListener implements BaseWebViewClient.PageListener {
    public final WebOverlay overlay;

    public final ActivityHeaderBinding binding;

    public WebLoadListener(WebOverlay webOverlay, ActivityHeaderBinding activityHeaderBinding) {
        overlay = webOverlay;
        binding = activityHeaderBinding;
    }

    @Override
    public final void onError(WebMessage webMessage) {
        ActivityHeaderBinding activityHeaderBinding = binding;
        if (activityHeaderBinding != null) {
            Context context = MiApp.instance;
            // Connectivity is checked through the application instance at the moment of the error.
            if (!DensityUtils.isNetworkConnected(context)) {
                activityHeaderBinding.emptyView.showNoNetWork();
            } else {
                activityHeaderBinding.emptyView.showLoadFail();
            }
        }
        ActivityDetailTracker activityDetailTracker = overlay.bannerHelper;
        if (activityDetailTracker != null) {
            webMessage.toString();
            try {
                // The event is logged only while the tracker's activity is valid, posted to its UI
                // thread with the message text as the error parameter; exceptions here are
                // ignored.
                if (UIHelper.isValidActivity(activityDetailTracker.activity)) {
                    activityDetailTracker.activity.runOnUiThread(() -> {
                        EventParams params = EventReporter.baseParams();
                        params.put("error", webMessage.toString());
                        EventReporter.trackEvent("event_activity_detail_load_error", params);
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onPageFinished2(String str) {
        ActivityDetailTracker activityDetailTracker = overlay.bannerHelper;
        if (activityDetailTracker != null) {
            activityDetailTracker.trackLoadEnd();
        }
    }

    @Override
    public final void onPageStarted2(String str) {
        ActivityDetailTracker activityDetailTracker = overlay.bannerHelper;
        if (activityDetailTracker != null) {
            activityDetailTracker.trackLoadStart();
        }
    }
}
