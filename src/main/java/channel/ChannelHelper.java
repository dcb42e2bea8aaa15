package channel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the installed apps that can open a payment channel's intent URI. Results are kept per URI
 * until preloadChannels starts a new round of lookups.
 */
public final class ChannelHelper {

    private static final Map<String, ArrayList<String>> cache = new HashMap<>();

    private ChannelHelper() {
    }

    /** Drops the kept results, so the next queries read the package manager again. */
    public static synchronized void preloadChannels(Context context, String tag) {
        cache.clear();
    }

    /**
     * Package names of the apps that handle the channel's intentConfig.uRI, each once, less the
     * ones in appBlockList; null without a channel, an intent config or a URI.
     */
    public static synchronized ArrayList<String> queryChannels(Context context, VCProto.PaymentChannel channel, String tag) {
        if (channel == null || channel.intentConfig == null || TextUtils.isEmpty(channel.intentConfig.uRI)) {
            return null;
        }
        VCProto.IntentConfig config = channel.intentConfig;
        ArrayList<String> packages = cache.get(config.uRI);
        if (packages == null) {
            packages = new ArrayList<>();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(config.uRI));
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
                String name = info.activityInfo == null ? null : info.activityInfo.packageName;
                if (name != null && !packages.contains(name)) {
                    packages.add(name);
                }
            }
            cache.put(config.uRI, packages);
        }
        ArrayList<String> result = new ArrayList<>(packages);
        if (config.appBlockList != null) {
            List<String> blocked = Arrays.asList(config.appBlockList);
            result.removeAll(blocked);
        }
        return result;
    }
}
