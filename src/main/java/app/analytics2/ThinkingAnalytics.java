/*
 * Reports events and user properties to the ThinkingData SDK as a single shared instance. The
 * constructor's init loads the server event filter, configures the SDK, reports base device
 * properties and subscribes to preference changes, account info, login and logout events, activity
 * creation and the advertising id. Every property goes through putProperty, which compares it with
 * cachedProperties so that only new or changed values land in three batches: set-once, user-set
 * and super properties. flushProperties sends the non-empty batches and saves the cache under
 * "lastPropertyJSON", so unchanged values stay unsent across restarts. Events pass the
 * EventsControl filter and reach the SDK on the main thread.
 */
package app.analytics2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.utility.AppHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.LocaleSetter;

import app.analytics.AnalyticsTracker;
import app.session.SessionManager;
import app.config2.ServerConfig;
import config.RemoteConfigManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import errors.ErrorConsumer;
import events.ChatEvent;
import events.MatchEventType;
import events.StateFilter;
import runtime.internal.StringUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;

import prefs.PreferenceStore;

import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.observers.LambdaObserver;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

/**
 * Wrapper class of ThinkingAnalyticsSDK.
 * Singleton.
 */
public final class ThinkingAnalytics extends AnalyticsTracker implements PreferenceStore.EventSubscriber {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built tracker.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ThinkingAnalytics instance = null;
    // The properties kept from the first report on, and those sent with every event (see collectBaseProperties).
    public static final String[] SET_ONCE_KEYS = {"first_channel", "first_use_time", "first_installer", "first_branch"};
    public static final String[] SUPER_PROPERTY_KEYS = {"platform", "channel", "flavor", "version_name", "version_code", "device_id", "android_id"};
    /**
     * Filled from the arrays above in init; putProperty routes each changed key by membership in
     * these lists.
     */
    public final ArrayList<String> setOnceKeys = new ArrayList<>();
    public final ArrayList<String> superPropertyKeys = new ArrayList<>();
    // active time interval
    public final long activeIntervalMillis = TimeUnit.HOURS.toMillis(8);
    /**
     * Time of the last "user_active_activity" event, loaded from preferences in init; 0 means none
     * recorded, so the first activity created triggers one.
     */
    public long lastActiveTime = 0;
    /**
     * trackEvent posts its SDK calls here, so track always runs on the main looper whatever thread
     * the caller is on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final EventsControl settings;
    public ThinkingAnalyticsSDK thinkingSdk;
    /**
     * Holds the advertising id lookup started in init.
     */
    public LambdaObserver refreshSubscription = null;
    /**
     * Last reported value of each property, the basis of change detection; null until loaded and
     * after logout.
     */
    public JSONObject cachedProperties;

    public ThinkingAnalytics(MiApp context) {
        super(context.getApplicationContext());
        // Created before init because init's server request and trackEvent read and write these
        // settings.
        settings = new EventsControl(context);
        try {
            init();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking; context is used only by the call that creates the instance and is
     * ignored afterwards.
     */
    public static ThinkingAnalytics getInstance(MiApp context) {
        if (null == instance) {
            synchronized (ThinkingAnalytics.class) {
                if (null == instance) {
                    ThinkingAnalytics eventCollector = new ThinkingAnalytics(context);
                    instance = eventCollector;
                }
            }
        }
        return instance;
    }

    @Override
    public void trackScreen(String name) {
        trackEvent(name, new HashMap<>());
    }

    @Override
    public void trackEvent(String eventName, Map<String, Object> props) {
        // Nothing is sent when disabled; a null accepted set lets every name through, otherwise
        // the name must be in it. For example, with accepted events {"a"}, trackEvent("b") is
        // dropped.
        if (settings.enabled && (null == settings.acceptedEvents || settings.acceptedEvents.contains(eventName))) {
            JSONObject properties = new JSONObject();
            // Properties are copied into JSON now, on the caller's thread, so later changes to the
            // props map do not reach the posted event; an entry JSONObject rejects is logged and
            // skipped.
            for (Map.Entry<String, Object> entry : props.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                try {
                    properties.put(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Runnable eventTask = () -> thinkingSdk.track(eventName, properties);
            mainHandler.post(eventTask);
        }
    }

    @Override
    public void trackNumber(double number, String type, Map<String, Object> props) {
        // The price is sent as text, e.g. 4.99 becomes "4.99", with the currency code; props are
        // added afterwards, so a "bi_price" or "bi_currency" key in props overrides them. The
        // event goes through trackEvent's filter like any other.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("bi_price", String.valueOf(number));
        properties.put("bi_currency", type);
        if (null != props && !props.isEmpty()) {
            properties.putAll(props);
        }
        trackEvent("bi_mobile_purchase", properties);
    }

    @Override
    public void trackMap(HashMap props) {
        updateProperties(props);
    }

    /**
     * Records value under key if it is new or changed and only then adds it to the batches. A key
     * absent from the cache always counts as changed. For a cached key the new value's type picks
     * the comparison: Boolean, Integer, Long, Double or String; any other type never counts as
     * changed. The cached value is coerced by the typed getter, so a cached "13" equals Integer
     * 13; one that cannot be coerced throws, is logged and counts as unchanged.
     */
    public void putProperty(String key, Object value, JSONObject setOnceProperties, JSONObject userSetProperties, JSONObject superProperties) {
        boolean result = false;
        try {
            if (null == cachedProperties) {
                cachedProperties = loadCachedProperties();
            }
            // Putting a null value removes the key in org.json, so a null property is neither
            // cached nor sent.
            if (cachedProperties.length() <= 0 || !cachedProperties.has(key)) {
                result = true;
                cachedProperties.put(key, value);
            } else {
                if (value instanceof Boolean) {
                    result = cachedProperties.getBoolean(key) != (Boolean) value;
                    if (result) {
                        cachedProperties.put(key, ((Boolean) value).booleanValue());
                    }
                } else if (value instanceof Integer) {
                    result = cachedProperties.getInt(key) != (Integer) value;
                    if (result) {
                        cachedProperties.put(key, ((Integer) value).intValue());
                    }
                } else if (value instanceof Long) {
                    result = cachedProperties.getLong(key) != (Long) value;
                    if (result) {
                        cachedProperties.put(key, ((Long) value).longValue());
                    }
                } else if (value instanceof Double) {
                    result = cachedProperties.getDouble(key) != (Double) value;
                    if (result) {
                        cachedProperties.put(key, ((Double) value).doubleValue());
                    }
                } else if (value instanceof String) {
                    result = !TextUtils.equals(cachedProperties.getString(key), value.toString());
                    if (result) {
                        cachedProperties.put(key, value.toString());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // only changed values are reported
        if (result) {
            try {
                // Super-property keys go only to the super batch; every other key goes to
                // user-set, and set-once keys to the set-once batch as well. So "channel" is a
                // super property, "first_channel" is both user-set and set-once, and "gender" is
                // user-set only.
                if (!superPropertyKeys.contains(key)) {
                    userSetProperties.put(key, value);
                }
                if (setOnceKeys.contains(key)) {
                    setOnceProperties.put(key, value);
                }
                if (superPropertyKeys.contains(key)) {
                    superProperties.put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the current device state, then each extra, through putProperty into the given batches;
     * it does not flush.
     */
    public void collectDeviceProperties(HashMap<String, Object> extras, JSONObject setOnceProperties, JSONObject userSetProperties, JSONObject superProperties) {
        final Context context = this.context;
        // has_google_play
        PackageInfo googlePlay = null;
        try {
            // Finding the Play Store package means Google Play is present; any exception, such as
            // the package not being installed, yields "false". The flag is stored as the string
            // "true" or "false".
            googlePlay = context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception ignored) {
        }
        putProperty("has_google_play", String.valueOf(null != googlePlay), setOnceProperties, userSetProperties, superProperties);
        // permissions
        JSONObject permissions = new JSONObject();
        // Permissions are packed into one JSON object and reported as its string, so any single
        // change makes the whole string differ and resend it. LOCATION and STORAGE need both of
        // their permissions; BLUETOOTH is checked only on Android 12 (API 31) and above.
        try {
            permissions.put("CAMERA", DensityUtils.hasPermission(context, Manifest.permission.CAMERA));
            permissions.put("LOCATION", DensityUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) && DensityUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION));
            permissions.put("RECORD", DensityUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO));
            permissions.put("STORAGE", DensityUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) && DensityUtils.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.put("BLUETOOTH", DensityUtils.hasPermission(context, Manifest.permission.BLUETOOTH_CONNECT));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putProperty("permissions", permissions.toString(), setOnceProperties, userSetProperties, superProperties);
        // language
        putProperty("Language", LocaleSetter.getInstance().getLocale().getLanguage(), setOnceProperties, userSetProperties, superProperties);

        // Extras are processed last, so they go through the same change detection as the device
        // values.
        if (null != extras && extras.size() > 0) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                putProperty(entry.getKey(), entry.getValue(), setOnceProperties, userSetProperties, superProperties);
            }
        }
    }

    // load cached properties
    public synchronized JSONObject loadCachedProperties() {
        try {
            if (null == cachedProperties) {
                String lastPropertyJSON = PreferenceStore.getInstance().getString("lastPropertyJSON", null);
                if (!TextUtils.isEmpty(lastPropertyJSON)) {
                    cachedProperties = new JSONObject(lastPropertyJSON);
                } else {
                    cachedProperties = new JSONObject();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            cachedProperties = new JSONObject();
        }
        return cachedProperties;
    }

    /**
     * Order matters: the key lists must be filled before collectBaseProperties routes properties,
     * and the cache must be loaded before it so that only values changed since the last run are
     * reported.
     */
    public void init() throws MalformedURLException {

        Collections.addAll(setOnceKeys, SET_ONCE_KEYS);
        Collections.addAll(superPropertyKeys, SUPER_PROPERTY_KEYS);

        // fetch the accepted BI events from the server
        Scheduler scheduler = Schedulers.io();
        // Runs asynchronously on the io scheduler; until the response arrives, trackEvent uses the
        // filter EventsControl read from preferences. Failures go to ErrorConsumer and leave that
        // filter in place.
        ApiProvider.requestBIEvents()
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(this::onEventsControl, new ErrorConsumer(), Functions.EMPTY_ACTION);

        AppHelper.getInstance();
        String appId = AppHelper.getStringById(2131887129);
        ServerConfig config = RemoteConfigManager.getInstance().config;
        // trackUrl is null when the remote config is null.
        String trackUrl = null == config ? null : config.trackUrl;
        // config instance
        TDConfig tdConfig = TDConfig.getInstance(context, appId, trackUrl);
        tdConfig.setDefaultTimeZone(TimeZone.getTimeZone("UTC"));
        // init sdk
        thinkingSdk = ThinkingAnalyticsSDK.sharedInstance(tdConfig);

        thinkingSdk.setNetworkType(ThinkingAnalyticsSDK.ThinkingdataNetworkType.NETWORKTYPE_DEFAULT);
        // identify with the android id
        thinkingSdk.identify(DensityUtils.getAndroidId(context));
        cachedProperties = loadCachedProperties();
        collectBaseProperties();
        // Preference changes are subscribed only after the first report; onConfigurationChange
        // handles two keys.
        PreferenceStore.getInstance().subscribe(this);

        // Track account Info
        SessionManager.getInstance().addAccountListener(new AccountInfoListener(this));
        // react to first login and logout events
        MatchEventType[] loginEvents = {MatchEventType.FirstLogin, MatchEventType.Logout};
        // Only non-null FirstLogin and Logout events pass, and onLoginEvent runs on the main
        // thread; its errors are dropped by the empty consumer.
        new ObservableFilter<>(new ObservableFilter<>(StringUtils.events().source(), event -> event != null), new StateFilter(loginEvents))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginEvent, Functions.emptyConsumer(), Functions.EMPTY_ACTION);

        ((Application) context).registerActivityLifecycleCallbacks(activityCallbacks);
        // Loaded from preferences so the 8-hour active check in activityCallbacks spans restarts.
        lastActiveTime = PreferenceStore.getInstance().getLong("last_record_active_time", 0L);

        if (null != refreshSubscription) {
            DisposableHelper.dispose(refreshSubscription);
        }
        // The id is read on the io scheduler and delivered to onAdvertisingId on the main thread.
        refreshSubscription = (LambdaObserver) new ObservableCreate<String>(this::readAdvertisingId).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAdvertisingId, Functions.emptyConsumer(), Functions.EMPTY_ACTION);
    }

    /**
     * Reports the app-wide base properties: build values, device and Android ids, install source,
     * first-use date and then, through collectDeviceProperties, the device state, all followed by
     * a single flush. With a current jid it also requests fresh account info.
     */
    public void collectBaseProperties() {
        // set and only set
        JSONObject setOnceProperties = new JSONObject();
        // user set
        JSONObject userSetProperties = new JSONObject();
        // Super Properties
        JSONObject superProperties = new JSONObject();

        final String adid = PreferenceStore.getInstance().getString("android_adid");
        // Reported only if an id is already stored under "android_adid".
        if (!TextUtils.isEmpty(adid)) {
            putProperty("adid", adid, setOnceProperties, userSetProperties, superProperties);
        }
        putProperty("device_brand", Build.BRAND, setOnceProperties, userSetProperties, superProperties);
        putProperty("platform", "Android", setOnceProperties, userSetProperties, superProperties);
        putProperty("channel", "B1", setOnceProperties, userSetProperties, superProperties);
        putProperty("version_name", "1.0.5951", setOnceProperties, userSetProperties, superProperties);
        putProperty("version_code", 13, setOnceProperties, userSetProperties, superProperties);
        putProperty("first_channel", "B1", setOnceProperties, userSetProperties, superProperties);
        String did = thinkingSdk.getDeviceId();
        // A missing SDK device id is reported as the string "null".
        putProperty("device_id", did == null || TextUtils.isEmpty(did) ? "null" : did, setOnceProperties, userSetProperties, superProperties);
        putProperty("android_id", DensityUtils.getAndroidId(context), setOnceProperties, userSetProperties, superProperties);
        // user_dimen
        putProperty("user_dimen", DensityUtils.getUserDimen(context), setOnceProperties, userSetProperties, superProperties);

        // first use time
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            dateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception ignore) {
            dateformat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        // Today's UTC date as yyyy-MM-dd. It matches the cache on the same day, but on a later day
        // it differs and is sent again in both the user-set and set-once batches.
        String first_use_time = dateformat.format(new Date(System.currentTimeMillis()));
        putProperty("first_use_time", first_use_time, setOnceProperties, userSetProperties, superProperties);

        String referrer = "";
        // installer
        String installer = null;
        try {
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or failed installer lookup becomes the empty string, reported both as
        // first_installer and installer.
        installer = TextUtils.isEmpty(installer) ? "" : installer;
        putProperty("first_installer", installer, setOnceProperties, userSetProperties, superProperties);
        putProperty("first_branch", "", setOnceProperties, userSetProperties, superProperties);
        putProperty("device_api_level", Build.VERSION.SDK_INT, setOnceProperties, userSetProperties, superProperties);

        putProperty("installer", installer, setOnceProperties, userSetProperties, superProperties);
        // referrer is always empty here, so branch and first_branch are reported as empty strings.
        putProperty("branch", referrer, setOnceProperties, userSetProperties, superProperties);
        putProperty("flavor", "demoapp", setOnceProperties, userSetProperties, superProperties);
        collectDeviceProperties(null, setOnceProperties, userSetProperties, superProperties);
        flushProperties(setOnceProperties, userSetProperties, superProperties);

        if (!TextUtils.isEmpty(SessionManager.getCurrentJid())) {
            SessionManager.getInstance().fetchAccountInfo(null);
        }
    }

    /**
     * Sends each non-empty batch to its SDK call, saves the cache when it is non-empty and enables
     * APP_INSTALL auto tracking, which happens on every flush. An empty cache is not written, so
     * the stored JSON is left as it was.
     */
    public void flushProperties(JSONObject setOnceProperties, JSONObject userSetProperties, JSONObject superProperties) {
        if (setOnceProperties.length() > 0) {
            if (setOnceProperties.length() > 0) {
                thinkingSdk.user_setOnce(setOnceProperties);
            }
        }
        if (userSetProperties.length() > 0) {
            if (userSetProperties.length() > 0) {
                thinkingSdk.user_set(userSetProperties);
            }
        }
        if (superProperties.length() > 0) {
            if (superProperties.length() > 0) {
                thinkingSdk.setSuperProperties(superProperties);
            }
        }
        if (null != cachedProperties && cachedProperties.length() > 0) {
            PreferenceStore.getInstance().putString("lastPropertyJSON", cachedProperties.toString());
        }
        ArrayList<ThinkingAnalyticsSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();
        // auto track event
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        thinkingSdk.enableAutoTrack(eventTypeList);
    }

    /**
     * Keeps the server's BI event control: with status 1, the accepted event names (null: all,
     * an empty set when disabled) and the enabled flag, in memory and in "events_control".
     */
    public void onEventsControl(VCProto.EventsControlResponse response) {
        if (response == null || response.status != 1) {
            return;
        }
        // Disabled yields an empty set together with enabled false, so trackEvent drops
        // everything.
        if (!response.enable) {
            settings.acceptedEvents = new HashSet<>();
        } else if (response.events == null || response.events.length == 0) {
            settings.acceptedEvents = null;
        } else {
            HashSet<String> events = new HashSet<>();
            Collections.addAll(events, response.events);
            settings.acceptedEvents = events;
        }
        settings.enabled = response.enable;
        // Saved so the next start's EventsControl begins with this filter; a null set is stored as
        // a removal, which reads back as null, meaning all events.
        settings.holder.appContext.getSharedPreferences("events_control", Context.MODE_PRIVATE).edit()
                .putBoolean("enable_bi_events", settings.enabled)
                .putStringSet("bi_accept_events", settings.acceptedEvents).apply();
    }

    /**
     * First login: a user other than the cached one starts over (cache cleared, SDK login, base
     * properties); then the user's identity, jid and phone are set. Logout clears the cache.
     */
    public void onLoginEvent(ChatEvent event) throws JSONException {
        // Logout empties the cache, so after it every property counts as new.
        if (event.type == MatchEventType.Logout) {
            cachedProperties = null;
            PreferenceStore.getInstance().put("lastPropertyJSON", null);
            return;
        }
        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
        if (event.type != MatchEventType.FirstLogin || userInfo == null) {
            return;
        }
        if (cachedProperties == null) {
            cachedProperties = loadCachedProperties();
        }
        // The cached jid comes from the "jid" property this method reports below.
        String cachedJid = cachedProperties.length() > 0 && cachedProperties.has("jid") ? cachedProperties.getString("jid") : null;
        // A missing cached jid or a different user, e.g. cache "a" and login "b", clears the
        // cache, logs the SDK in as "b" and resends all base properties as new. The same user
        // skips straight to the identity update.
        if (TextUtils.isEmpty(cachedJid) || !TextUtils.equals(userInfo.jid, cachedJid)) {
            cachedProperties = null;
            PreferenceStore.getInstance().put("lastPropertyJSON", null);
            if (!TextUtils.isEmpty(userInfo.jid)) {
                cachedProperties = loadCachedProperties();
                thinkingSdk.login(userInfo.jid);
                collectBaseProperties();
            }
        }
        HashMap<String, Object> properties = new HashMap<>();
        String identity = null;
        // Roles 1, 2 and 3 map to star, user and visitor; any other role leaves identity null,
        // which org.json drops, so identity is not reported.
        if (userInfo.role == 1) {
            identity = "star";
        } else if (userInfo.role == 2) {
            identity = "user";
        } else if (userInfo.role == 3) {
            identity = "visitor";
        }
        properties.put("identity", identity);
        properties.put("jid", userInfo.jid);
        properties.put("phone", userInfo.phone);
        updateProperties(properties);
    }

    /** Gives the device's advertising id (none without Google Play services). */
    public void readAdvertisingId(ObservableEmitter<String> emitter) throws Exception {
        // Runs on the io scheduler from init, as this lookup blocks; a thrown exception ends the
        // stream and goes to the empty error consumer.
        String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        // A null id emits nothing, so onAdvertisingId is not called.
        if (id != null) {
            emitter.onNext(id);
        }
        emitter.onComplete();
    }

    /** A new, non-empty advertising id is stored ("android_adid", the requests' gaid) and set as "adid". */
    public void onAdvertisingId(String adid) {
        // Comparing with the stored id keeps the same id from being reported on every start.
        if (!TextUtils.equals(PreferenceStore.getInstance().getString("android_adid"), adid) && !TextUtils.isEmpty(adid)) {
            PreferenceStore.getInstance().putString("android_adid", adid);
            HashMap<String, Object> properties = new HashMap<>(1);
            properties.put("adid", adid);
            updateProperties(properties);
        }
    }

    /**
     * Builds fresh batches for each call, so device properties are rechecked along with the extras
     * and only the changed ones are flushed. E.g. a gender equal to the cached one sends nothing
     * for gender, yet a changed permission in the same call is still sent.
     */
    public void updateProperties(HashMap<String, Object> extras) {
        // setOnce properties
        JSONObject setOnceProperties = new JSONObject();
        // user set properties
        JSONObject userSetProperties = new JSONObject();
        // super properties
        JSONObject superProperties = new JSONObject();
        collectDeviceProperties(extras, setOnceProperties, userSetProperties, superProperties);
        flushProperties(setOnceProperties, userSetProperties, superProperties);
    }

    @Override
    public void onConfigurationChange(PreferenceStore.ConfigEvent<?> configEvent) {
        // Only these two keys are handled; the country code is reported as "current_country".
        if (configEvent.matches("profile_gender")) {
            String gender = PreferenceStore.getInstance().getString("profile_gender");
            HashMap<String, Object> properties = new HashMap<>(1);
            properties.put("gender", gender);
            this.updateProperties(properties);
        } else if (configEvent.matches("profile_country_code")) {
            String country = PreferenceStore.getInstance().getString("profile_country_code");
            HashMap<String, Object> properties = new HashMap<>(1);
            properties.put("current_country", country);
            this.updateProperties(properties);
        }
    }

    /**
     * On every activity creation, tracks "user_active_activity" when more than
     * activeIntervalMillis (8 hours) separate now and the last record, then stores the new time.
     * Math.abs also triggers it when the clock moved back by more than 8 hours. Example: a last
     * record of 0 fires on the first activity; another activity an hour later does not.
     */
    public final Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            long currentTime = System.currentTimeMillis();
            if (currentTime > 0) {
                if (Math.abs(currentTime - lastActiveTime) > activeIntervalMillis) {
                    trackScreen("user_active_activity");
                    lastActiveTime = System.currentTimeMillis();
                    PreferenceStore.getInstance().putLong(lastActiveTime, "last_record_active_time");
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity outState, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
}
