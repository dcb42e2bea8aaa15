package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selrevan.video.live.chat.MiApp;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's one preference store: a SharedPreferences file read and written by key. Each write
 * tells the registered subscribers which key changed, through a ConfigEvent.
 */
public final class PreferenceStore {
    public static volatile PreferenceStore instance;
    public final SharedPreferences preferences;
    /** Values that a key reads as while nothing is stored under it. */
    public final Map<String, Object> defaults = new HashMap<>();
    private final LinkedHashSet<EventSubscriber> subscribers = new LinkedHashSet<>();

    /** Told of each key written through the store. */
    public interface EventSubscriber {
        void onConfigurationChange(ConfigEvent<?> event);
    }

    /** One change: the key written and its new value (null when removed). */
    public static final class ConfigEvent<T> {
        public final String key;
        public final T value;

        public ConfigEvent(String key, T value) {
            this.key = key;
            this.value = value;
        }

        public boolean matches(String name) {
            return TextUtils.equals(key, name);
        }

        public boolean hasKey(String name) {
            return matches(name);
        }

        public boolean isKey(String name) {
            return matches(name);
        }

        public boolean containsKey(String name) {
            return matches(name);
        }

        public String name() {
            return key;
        }

        public String getAction() {
            return key;
        }
    }

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        defaults.put("first_login_app", true);
        defaults.put("is_first_time_show_friend_tip_dialog", true);
        defaults.put("latest_report_build_config_time", 0L);
        // No language picked: follow the system (MiLanguageEditActivity's empty choice).
        defaults.put("user_locale", "");
        // No friend recommendation asked for or shown yet: RecommendFriendsState's zeros, which the recommendation flow counts on.
        defaults.put("friend_recommend_info", "{}");
        // The splash reads a migrate code from the clipboard until home first opens (HomeActivity turns it off).
        defaults.put("clipboard_migrate_enabled", true);
    }

    /** Opens the store on the application's context; MiApp calls it at start. */
    public static PreferenceStore init(Context context) {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) instance = new PreferenceStore(context.getApplicationContext());
            }
        }
        return instance;
    }

    public static PreferenceStore getInstance() {
        return instance != null ? instance : init(MiApp.instance);
    }

    public static SharedPreferences getPrefs() {
        return getInstance().preferences;
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    public String getString(String key) {
        return preferences.getString(key, (String) defaults.get(key));
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /** The stored value as text, whatever type it was written as; null when absent. */
    public String getValue(String key) {
        Object value = preferences.getAll().get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        Object def = defaults.get(key);
        return preferences.getBoolean(key, def instanceof Boolean && (Boolean) def);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        Object def = defaults.get(key);
        return preferences.getInt(key, def instanceof Integer ? (Integer) def : 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key) {
        Object def = defaults.get(key);
        return preferences.getLong(key, def instanceof Long ? (Long) def : 0L);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public Set<String> getStringSet(String key) {
        return preferences.getStringSet(key, null);
    }

    /** Whether the flag has been set: the "has shown" keys are written true once shown. */
    public boolean isShown(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
        notifyChange(key, value);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
        notifyChange(key, value);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
        notifyChange(key, value);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
        notifyChange(key, value);
    }

    public void putLong(long value, String key) {
        putLong(key, value);
    }

    public void putInt(int value, String key) {
        putInt(key, value);
    }

    public void putStringSet(String key, Set<String> value) {
        preferences.edit().putStringSet(key, value).apply();
        notifyChange(key, value);
    }

    /** Writes a value of any stored type; null removes the key. */
    @SuppressWarnings("unchecked")
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
        else editor.putString(key, String.valueOf(value));
        editor.apply();
        notifyChange(key, value);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
        notifyChange(key, null);
    }

    /** Tells the subscribers again of the key's current value. */
    public void refresh(String key) {
        notifyChange(key, preferences.getAll().get(key));
    }

    public void register(EventSubscriber subscriber) {
        synchronized (subscribers) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(EventSubscriber subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    public void subscribe(EventSubscriber subscriber) {
        register(subscriber);
    }

    public void addSubscriber(EventSubscriber subscriber) {
        register(subscriber);
    }

    public void registerListener(EventSubscriber subscriber) {
        register(subscriber);
    }

    public void removeSubscriber(EventSubscriber subscriber) {
        unregister(subscriber);
    }

    public void unregisterListener(EventSubscriber subscriber) {
        unregister(subscriber);
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    private <T> void notifyChange(String key, T value) {
        ConfigEvent<T> event = new ConfigEvent<>(key, value);
        EventSubscriber[] targets;
        synchronized (subscribers) {
            targets = subscribers.toArray(new EventSubscriber[0]);
        }
        for (EventSubscriber subscriber : targets) subscriber.onConfigurationChange(event);
    }
}
