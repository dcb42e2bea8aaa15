package app.profile;

import android.content.Context;

import com.selrevan.video.live.chat.model.DeviceInfoCache;
import com.selrevan.video.live.chat.module.mine.edit.MiLanguageEditActivity;
import com.selrevan.video.live.chat.utility.LocaleSetter;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import login.DeviceIdentifiers;
import login.FacebookAppSettings;
import login.FacebookSettingsRepository;

import org.json.JSONException;
import org.json.JSONObject;

import app.fbevents.EventLoggerState;
import app.fbevents.EventQueue;
import app.fbevents.FlushReason;
import app.fbfilter.FilterManager;
import app.fbfilter.FilterRules;
import app.session.SessionManager;
import runtime.internal.StringUtils;

/**
 * One Runnable serving several startup jobs chosen by taskId; ids above 3 only read a static
 * field.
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
                int languageTagId = MiLanguageEditActivity.TAG_ID;
                // Stores the current locale string as the config language, then refreshes main
                // info without a callback.
                DeviceInfoCache.get().setConfigLanguage(LocaleSetter.getInstance().getLocale().toString());
                SessionManager sessionManager = SessionManager.getInstance();
                sessionManager.refreshMainInfo(null);
                return;
            case 1:
                EventQueue.scheduledFuture = null;
                String tag = EventLoggerState.TAG;
                // The empty block waits until no other thread holds LOCK before flushBehavior is
                // read, and makes writes made under that lock visible here.
                synchronized (EventLoggerState.LOCK) {
                }
                // With explicit-only flushing, events are sent only by explicit flush calls, so
                // the timer does not flush.
                if (EventLoggerState.flushBehavior != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                    EventQueue.flush(FlushReason.TIMER);
                }
                return;
            case 2:
                FilterManager manager = FilterManager.INSTANCE;
                Context context = FacebookSdk.a();
                DeviceIdentifiers cachedIdentifiers = DeviceIdentifiers.cached;
                DeviceIdentifiers identifiers = DeviceIdentifiers.Companion.fromContext(context);
                boolean limited;
                // Missing identifiers count as not limited, so filtering is still enabled.
                if (identifiers != null && identifiers.limitTracking) {
                    limited = true;
                } else {
                    limited = false;
                }

                if (!limited) {
                    FilterManager.INSTANCE.getClass();
                    FacebookSettingsRepository repository = FacebookSettingsRepository.INSTANCE;
                    FacebookAppSettings settings = FacebookSettingsRepository.getAppSettings(FacebookSdk.b(), false);
                    if (settings != null) {
                        String filterJson = settings.filterConfig;
                        if (filterJson != null) {
                            try {
                                // Rules are cleared before parsing, so malformed JSON leaves them
                                // empty; the parse error is swallowed.
                                FilterRules.rules.clear();
                                FilterRules.Companion.load(new JSONObject(filterJson));
                            } catch (JSONException ignored) {
                            }
                        }
                    }

                    // Enabled whenever tracking is not limited, even if settings or filter JSON
                    // were missing or failed to parse.
                    FilterManager.enabled = true;
                }

                return;
            case 3:
                StringUtils.preload();
                return;
            default:
                int receiverCode = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
