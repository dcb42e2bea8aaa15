/*
 * Turns an encoded remote-config string into a ServerConfig for the Firebase loader. The string is
 * Base64-decoded, then decrypted and unzipped, then parsed as a BackUp.RemoteConfig; any exception
 * along the way gives null instead of a config. Each XMPP mapping becomes a domain rewrite, and
 * also a port override when its port is positive.
 */
package app.config;

import com.selrevan.video.live.chat.module.api.protocol.LBEBase64;
import com.selrevan.video.live.chat.module.api.protocol.ProtoUtils;
import com.selrevan.video.live.chat.module.api.protocol.nano.BackUp;

import io.reactivex.functions.Function;

import app.config2.ServerConfig;
import params.EventParams;

public final class RemoteConfigMapper implements Function {
    public final boolean isCache;
    public final FirebaseConfigLoader loader;

    public RemoteConfigMapper(FirebaseConfigLoader firebaseConfigLoader, boolean isCache) {
        this.loader = firebaseConfigLoader;
        this.isCache = isCache;
    }

    @Override
    public final Object apply(final Object it) {
        FirebaseConfigLoader mloader = loader;
        String json = (String) it;
        BackUp.RemoteConfig ret = null;
        try {
            ret = BackUp.RemoteConfig.parseFrom(ProtoUtils.decryptAndUnzip(LBEBase64.decode(json), 8.976251685E6));
        } catch (Exception e) {
            ret = null;
        }
        ServerConfig result;
        if (ret != null) {
            EventParams<String> domainMap = new EventParams<>();
            EventParams<Integer> portMap = new EventParams<>();
            BackUp.XmppMap[] xmppDomain = ret.xmppDomain;
            if (xmppDomain != null) {
                BackUp.XmppMap[] maps = xmppDomain;
                int count = xmppDomain.length;
                for (int i = 0; i < count; ++i) {
                    BackUp.XmppMap m = maps[i];
                    domainMap.put(m.oldDomain, m.newDomain);
                    // A port of 0 or below means no override, so only the domain entry is stored
                    // for that old domain.
                    if (m.port > 0) {
                        portMap.put(m.oldDomain, m.port);
                    }
                }
            }
            // The source name comes from the loader, so every config built here is labelled
            // "firebase".
            result = new ServerConfig(ret.ccUrl, ret.biUrl, domainMap, portMap, isCache, mloader.getName());
        } else {
            result = null;
        }
        return result;
    }
}
