/* Stand-in for the ThinkingData analytics SDK (cn.thinkingdata, not served by any registry): only the
 * members the app calls. It sends nothing: tracked events and user properties are kept in memory. */
package cn.thinkingdata.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class ThinkingAnalyticsSDK {
    public enum ThinkingdataNetworkType { NETWORKTYPE_DEFAULT, NETWORKTYPE_WIFI, NETWORKTYPE_ALL }

    public enum AutoTrackEventType { APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN, APP_CRASH, APP_INSTALL }

    /** One tracked event: its name and its properties merged over the super properties. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static ThinkingAnalyticsSDK instance;
    public final TDConfig config;
    public final List<Event> events = new ArrayList<>();
    public final JSONObject userProperties = new JSONObject();
    public final JSONObject superProperties = new JSONObject();
    public final List<AutoTrackEventType> autoTrack = new ArrayList<>();
    public ThinkingdataNetworkType networkType = ThinkingdataNetworkType.NETWORKTYPE_DEFAULT;
    public String distinctId;
    public String accountId;
    private final String deviceId = UUID.randomUUID().toString();

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        if (instance == null) instance = new ThinkingAnalyticsSDK(config);
        return instance;
    }

    public void setNetworkType(ThinkingdataNetworkType type) {
        networkType = type;
    }

    public void identify(String id) {
        distinctId = id;
    }

    public void login(String id) {
        accountId = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject all = new JSONObject();
        copy(superProperties, all, true);
        if (properties != null) copy(properties, all, true);
        events.add(new Event(eventName, all));
    }

    public synchronized void user_set(JSONObject properties) {
        copy(properties, userProperties, true);
    }

    public synchronized void user_setOnce(JSONObject properties) {
        copy(properties, userProperties, false);
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        for (AutoTrackEventType type : types) if (!autoTrack.contains(type)) autoTrack.add(type);
    }

    private static void copy(JSONObject from, JSONObject to, boolean replace) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!replace && to.has(key)) continue;
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
