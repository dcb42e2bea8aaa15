package app.config;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.AppHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.apiconfig.ConfigRequestCallback;
import app.config2.ServerConfig;

import loader.BaseConfigLoader;

public final class DefaultConfigLoader extends BaseConfigLoader {
    public DefaultConfigLoader() {
        super(1);
    }

    @Override
    public final String getName() {
        return "default";
    }

    @Override
    public final void load(ConfigRequestCallback callback) {
        String tag = DensityUtils.TAG;
        AppHelper.ensureInitialized();
        String bi = AppHelper.getStringById(R.string.api_prefer_server_address);
        AppHelper.ensureInitialized();
        String cc = AppHelper.getStringById(R.string.call_api_prefer_server_address);
        collection.EventParams<String> domainMap = new collection.EventParams<>();
        collection.EventParams<Integer> portMap = new collection.EventParams<>();
        // The cc address goes first and bi second, the same order as ccUrl and biUrl in
        // RemoteConfigMapper.
        callback.onSuccess(new ServerConfig(cc, bi, domainMap, portMap, true, getName()));
    }
}
