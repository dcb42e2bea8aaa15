/*
 * Starts AppsFlyer once for the app, using the Android ID both as the Android ID data and as the
 * customer user id, and exposes it as a lazily created singleton. Setup runs entirely in the
 * constructor, so creating an instance starts the SDK.
 */
package app.analytics2;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.AppHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.analytics.AnalyticsTracker;

import java.util.Map;

public final class AppsFlyerTracker extends AnalyticsTracker {
    public static AppsFlyerTracker instance;
    // AppsFlyer dev key
    public static final String devKey;
    public final AppsFlyerLib appsFlyer;

    static {
        AppHelper.getInstance();
        // Read from an app string resource once, when the class is loaded.
        devKey = AppHelper.getStringById(2131886201);
    }

    public AppsFlyerTracker(MiApp context) {
        super(context);

        String androidId = DensityUtils.getAndroidId(context);
        appsFlyer = AppsFlyerLib.getInstance();
        // init must come before start. The logging flags are only set after tracking has
        // started.
        appsFlyer.init(devKey, null, MiApp.instance);
        appsFlyer.setAndroidIdData(androidId);
        appsFlyer.setCustomerUserId(androidId);
        appsFlyer.start(MiApp.instance);
        // disable AppsFlyer logging
        AppsFlyerProperties.getInstance().set("shouldLog", false);
        AppsFlyerProperties.getInstance().set("disableLogs", true);
        appsFlyer.logEvent(MiApp.instance, null, null);
    }

    /**
     * Synchronized so two callers cannot both see null and start the SDK twice; later calls do
     * nothing.
     */
    public static synchronized void ensureInstance() {
        if (null == instance) {
            instance = new AppsFlyerTracker(MiApp.instance);
        }
    }

    @Override
    public void trackScreen(String name) {
        appsFlyer.logEvent(MiApp.instance, "event_paytm_payments_back_tips_click_cancel", null);
    }

    @Override
    public void trackEvent(String eventName, Map<String, Object> properties) {

    }
}
