/*
 * Builds a server configuration from two string resources and hands it straight to the callback's
 * onSuccess, with no network request and no error path. The call-API address goes before the API
 * address, both override maps start empty, the cache flag is true, and the source name is
 * "default".
 */
package app.config;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.AppHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.apiconfig.ConfigRequestCallback;
import app.config2.ServerConfig;
import params.EventParams;

import app.request.ApiRequest;

public final class DefaultConfigLoader extends ApiRequest {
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
        AppHelper.getInstance();
        String bi = AppHelper.getStringById(R.string.api_prefer_server_address);
        AppHelper.getInstance();
        String cc = AppHelper.getStringById(R.string.call_api_prefer_server_address);
        EventParams<String> domainMap = new EventParams<>();
        EventParams<Integer> portMap = new EventParams<>();
        callback.onSuccess(new ServerConfig(cc, bi, domainMap, portMap, true, getName()));
    }
}
