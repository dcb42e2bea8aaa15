/*
 * Persists a successfully fetched ServerConfig as JSON in PreferenceStore under
 * "api_remote_config", the key RemoteConfigManager.loadConfig reads back. A result lacking either
 * URL is not written, and errors are dropped, so any earlier cached value stays.
 */
package config;

import android.text.TextUtils;

import app.callback.ResultCallback;
import com.google.gson.Gson;
import app.config2.ServerConfig;
import prefs.PreferenceStore;

public final class RemoteConfigCallback implements ResultCallback {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override 
    public final void onError(Throwable error) {
    }

    @Override 
    public final void onSuccess(Object result) {
        // The result must be a ServerConfig, or this cast throws ClassCastException.
        ServerConfig serverConfig = (ServerConfig) result;
        // Only cache a config that carries both endpoints
        if (!TextUtils.isEmpty(serverConfig.ccApiUrl) && !TextUtils.isEmpty(serverConfig.trackUrl)) {
            PreferenceStore.getInstance().putString("api_remote_config", new Gson().toJson(serverConfig));
        }
    }
}
