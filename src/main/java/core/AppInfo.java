package core;

import android.os.Bundle;

import prefs.PreferenceStore;

/** The app's stored settings that the session hands on; serviceConfig holds the XMPP service names. */
public final class AppInfo {
    public static final ServiceConfig serviceConfig = new ServiceConfig();

    /** The XMPP service names of the main info's component info ("xmpp_video_service", ...), kept in PreferenceStore. */
    public static final class ServiceConfig {
        public void store(Bundle bundle) {
            PreferenceStore store = PreferenceStore.getInstance();
            for (String key : bundle.keySet()) store.putString(key, bundle.getString(key));
        }

        public String get(String key) {
            return PreferenceStore.getInstance().getString(key);
        }
    }
}
