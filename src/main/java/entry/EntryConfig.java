package entry;

import prefs.PreferenceStore;

/** An activity's stored state: changed is set once its publish page has been shown. */
public final class EntryConfig {
    public static final String KEY = "activity_entry_changed_";

    public final String id;
    public boolean changed;

    public EntryConfig(String id, boolean changed) {
        this.id = id;
        this.changed = changed;
    }

    public static EntryConfig load(String id) {
        return new EntryConfig(id, PreferenceStore.getInstance().getBoolean(KEY + id, false));
    }

    public static void persist(EntryConfig config) {
        PreferenceStore.getInstance().putBoolean(KEY + config.id, config.changed);
    }
}
