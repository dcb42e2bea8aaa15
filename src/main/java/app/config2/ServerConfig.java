package app.config2;

import com.google.gson.annotations.SerializedName;

import java.util.Map;


/**
 * Server endpoint settings mapped by Gson through the SerializedName keys. Field renames need
 * those keys kept to still parse.
 */
public final class ServerConfig {
    @SerializedName("CCApiUrl")
    public final String ccApiUrl;

    @SerializedName("TrackUrl")
    public final String trackUrl;

    @SerializedName("domainMap")
    public final Map<String, String> domainMap;

    @SerializedName("portMap")
    public final Map<String, Integer> portMap;

    @SerializedName("isCache")
    public final boolean isCache;

    @SerializedName("source")
    public final String source;

    public ServerConfig(String ccApiUrl, String trackUrl, Map<String, String> domainMap, Map<String, Integer> portMap, boolean isCache, String source) {
        this.ccApiUrl = ccApiUrl;
        this.trackUrl = trackUrl;
        this.domainMap = domainMap;
        this.portMap = portMap;
        this.isCache = isCache;
        this.source = source;
    }

    @Override
    public String toString() {
        // Only the default identity string is returned, so field values never appear when this
        // object is printed.
        return super.toString();
    }
}
