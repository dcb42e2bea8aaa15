/*
 * Runnable that, at most once every four hours, sends a "report_build_config" event with fixed
 * channel, flavor and version fields plus a 0–99 user bucket taken from the device id. It then
 * fires "event_first_open_app" once, the first time it runs with the first-login flag set and no
 * home screen created yet. Timestamps and flags live in PreferenceStore, so the cooldown and the
 * one-time event hold across runs.
 */
package app.analytics;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;


import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.DensityUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import holder.TrackerHolder;

import registry.TrackerRegistry;

import prefs.PreferenceStore;

import params.EventParams;

public final class BuildConfigReporter
        implements Runnable
{
  private final Context appContext;
  
  public BuildConfigReporter(MiApp app)
  {
    this.appContext = app;
  }
  
  @Override
  public final void run()
  {
    PreferenceStore store =  PreferenceStore.getInstance();
    Map defaultValues =  store.defaults;
    // The fallback for a never-stored time comes from the store's defaults map, so the first run
    // compares against that value.
    long defaultVal = ((Long)defaultValues.get("latest_report_build_config_time"));
    long prevTime =  store.preferences.getLong("latest_report_build_config_time", defaultVal);
    long currentTime = System.currentTimeMillis();
    // Math.abs makes a clock set backwards count as elapsed time too. Example: a previous time 5
    // hours ago gives a delta of 18,000,000 ms, which is more than 14,400,000 ms, so the report is
    // sent.
    long timeDelta = Math.abs(currentTime - prevTime);
    String tag = DensityUtils.TAG;
    long cooldownMillis = TimeUnit.HOURS.toMillis(4L);
    boolean readyToReport = timeDelta > cooldownMillis;
    List trackers;
    if (readyToReport)
    {
      trackers = (List) ((TrackerRegistry) ((TrackerHolder) EventReporter.getTracker().timesUs).registry).trackers;
      for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers) {}
      EventParams params = EventParams.of("channel", "B1", "flavor", "lumo");
      params.put("version_code", 13);
      params.put("version_name", "1.0.5951");

      Context context = this.appContext;
      String androidId = DensityUtils.getAndroidId(context);
      String userDimensionHash = androidId;

      // without a device id, fall back to a stored random id
      if (TextUtils.isEmpty(androidId)) {
        userDimensionHash = Settings.System.getString(context.getContentResolver(), "com.selrevan.video.live.chat.random_id");
        if (TextUtils.isEmpty(userDimensionHash))
        {
          // 130 random bits written in base 32, saved to system settings so later runs reuse the
          // same id and land in the same bucket.
          userDimensionHash = new BigInteger(130, new SecureRandom()).toString(32);
          Settings.System.putString(context.getContentResolver(), "com.selrevan.video.live.chat.random_id", userDimensionHash);
        }
      }
      // Example: a hashCode of -250 becomes 250, and 250 % 100 puts the user in bucket 50.
      params.put("user_dimen", Math.abs(userDimensionHash.hashCode()) % 100);
      EventReporter.getTracker().trackEvent("report_build_config", params);
      trackers = (List) ((TrackerRegistry) ((TrackerHolder) EventReporter.getTracker().timesUs).registry).trackers;
      for (AnalyticsTracker tracker : (List<AnalyticsTracker>) trackers) {}
      // The new time is saved only after the event call, so the four-hour wait counts from the
      // last report sent.
      PreferenceStore.getInstance().putLong(currentTime, "latest_report_build_config_time");
    }
    boolean flag =  PreferenceStore.getInstance().getBoolean("first_login_app");
    int counter =  PreferenceStore.getInstance().getInt("home_create_times");
    // Both conditions must hold. The flag is cleared before the event goes out, which keeps the
    // event to a single send.
    if ((flag) && (counter == 0))
    {
      PreferenceStore.getInstance().putBoolean("first_login_app", false);
      EventParams params = EventReporter.baseParams();
      EventReporter.getTracker().trackEvent("event_first_open_app", params);
    }
  }
}
