/*
 * Holds the shared ServerConfig and the chain of loaders that fetch it. Construction first fills
 * config synchronously, either from the JSON cached in PreferenceStore or from defaults built from
 * string resources. It then appends the Firebase, S3 and default loaders to the CallbackChain in
 * that order. RemoteConfigCallback writes the cached JSON, so a config it stores is what a later
 * construction reads.
 */
package config;

import android.text.TextUtils;

import app.apiconfig.CallbackChain;
import app.config.DefaultConfigLoader;
import app.config.FirebaseConfigLoader;
import app.config.S3ConfigLoader;
import app.config2.ServerConfig;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.AppHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.google.gson.Gson;
import prefs.PreferenceStore;
import params.EventParams;

public final class RemoteConfigManager {
    /**
     * The single shared instance, created lazily by getInstance.
     */
    public static volatile RemoteConfigManager instance;
    /**
     * Assigned on every path through loadConfig and replaced only by calling it again.
     */
    public ServerConfig config;
    public final CallbackChain dispatcher;

    public RemoteConfigManager() {
        this.dispatcher = new CallbackChain();
        this.config = null;

        // Runs before any loader is appended, so config has a value before any remote fetch can
        // complete.
        loadConfig();
        this.dispatcher.append(new FirebaseConfigLoader());
        this.dispatcher.append(new S3ConfigLoader());
        this.dispatcher.append(new DefaultConfigLoader());
    }

    /**
     * Builds the manager on the first call; both the method lock and the class lock guard
     * creation, so only one instance is built.
     */
    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    // Uses the cached config, falling back to built-in defaults when nothing is cached or it cannot be read
    public final void loadConfig() {
        try {
            String json = PreferenceStore.getInstance().getString("api_remote_config");
            if (TextUtils.isEmpty(json)) {
                String TAG = DensityUtils.tag;
                AppHelper.getInstance();
                String TRACK_URL = AppHelper.getStringById(R.string.dapi_ping_url);
                AppHelper.getInstance();
                String CC_API_DOMAIN = AppHelper.getStringById(R.string.cc_api_domain);
                EventParams firstParams = new EventParams<>();
                EventParams secondParams = new EventParams<>();
                // Defaults pair cc_api_domain and dapi_ping_url from resources with two empty
                // EventParams, true and the label "default".
                this.config = new ServerConfig(CC_API_DOMAIN, TRACK_URL, firstParams, secondParams, true, "default");
            } else {
                try {
                    // Malformed JSON throws here and is caught by the inner handler, which builds
                    // the same defaults as the empty case.
                    this.config = (ServerConfig) new Gson().fromJson(json, ServerConfig.class);
                } catch (Exception e) {
                    String TAG = DensityUtils.tag;
                    AppHelper.getInstance();
                    String TRACK_URL2 = AppHelper.getStringById(R.string.dapi_ping_url);
                    AppHelper.getInstance();
                    String CC_API_DOMAIN2 = AppHelper.getStringById(R.string.cc_api_domain);
                    EventParams firstParams2 = new EventParams<>();
                    EventParams secondParams2 = new EventParams<>();
                    this.config = new ServerConfig(CC_API_DOMAIN2, TRACK_URL2, firstParams2, secondParams2, true, "default");
                }
            }

        } catch (Exception e) {
            // Reached when reading the preference or building the defaults throws; the stack trace
            // is printed before the defaults are built again.
            e.printStackTrace();
            String TAG = DensityUtils.tag;
            AppHelper.getInstance();
            String TRACK_URL3 = AppHelper.getStringById(R.string.dapi_ping_url);
            AppHelper.getInstance();
            String CC_API_DOMAIN3 = AppHelper.getStringById(R.string.cc_api_domain);
            EventParams firstParams3 = new EventParams<>();
            EventParams secondParams3 = new EventParams<>();
            this.config = new ServerConfig(CC_API_DOMAIN3, TRACK_URL3, firstParams3, secondParams3, true, "default");
        }
        String TAG = DensityUtils.tag;
    }
}
