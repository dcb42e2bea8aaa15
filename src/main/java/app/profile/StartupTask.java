package app.profile;

import android.content.Context;

import com.selrevan.video.live.chat.model.DeviceInfoCache;
import com.selrevan.video.live.chat.module.mine.edit.MiLanguageEditActivity;
import com.selrevan.video.live.chat.utility.LocaleSetter;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;
import com.facebook.internal.AttributionIdentifiers;



import app.session.SessionManager;

/**
 * One Runnable serving several startup jobs chosen by taskId; ids above 2 do nothing.
 */
public final class StartupTask implements Runnable {

    public final int taskId;

    public StartupTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                int languageTagId = MiLanguageEditActivity.DEFAULT_CODE;
                // Stores the current locale string as the config language, then refreshes main
                // info without a callback.
                DeviceInfoCache.get().setConfigLanguage(LocaleSetter.getInstance().getLocale().toString());
                SessionManager sessionManager = SessionManager.getInstance();
                sessionManager.refreshMainInfo(null);
                return;
            case 1:
                // The app events flush timer: explicit-only flushing leaves sending to explicit
                // flush calls.
                if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                    AppEventQueue.flush(FlushReason.TIMER);
                }
                return;
            case 2:
                // Restrictive data filtering is enabled unless ad tracking is limited; the rules
                // come from the app settings.
                if (!AttributionIdentifiers.isTrackingLimited(FacebookSdk.getApplicationContext())) {
                    RestrictiveDataManager.enable();
                }
                return;
            default:
                return;
        }
    }
}
