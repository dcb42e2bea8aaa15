package gift;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.live.media.ChatHelper;
import download.DownloadManager;

/**
 * The gift props of the main info, by id, and their icon and animation files, which the download
 * manager keeps on the device under their URLs.
 */
public final class GiftPrefabs {
    public static final ArrayMap<String, VCProto.VPBProp> prefabs = new ArrayMap<>();
    public static boolean loaded;
    public static boolean isLoading;

    /** Takes the props of the main info and starts the download of each file not on the device. */
    public static synchronized void preload() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        prefabs.clear();
        for (Object item : ChatHelper.getAllProps()) {
            VCProto.VPBProp prop = (VCProto.VPBProp) item;
            prefabs.put(prop.id, prop);
            download(prop.iconUrl);
            download(prop.animateUrl);
        }
        loaded = true;
        isLoading = false;
    }

    private static void download(String url) {
        if (!TextUtils.isEmpty(url) && !DownloadManager.isDownloaded(url) && !DownloadManager.isDownloading(url)) {
            DownloadManager.download(url);
        }
    }

    /** Where the file of this URL is kept on the device. */
    public static String getLocalPath(String url) {
        return DownloadManager.getLocalPath(url);
    }

    /** The URL of the prop's animation. */
    public static String getDownloadUrl(VCProto.VPBProp prop) {
        return prop.animateUrl;
    }

    public static boolean isDownloaded(VCProto.VPBProp prop) {
        return DownloadManager.isDownloaded(prop.animateUrl);
    }

    public static boolean isAnimated(VCProto.VPBProp prop) {
        return prop != null && !TextUtils.isEmpty(prop.animateUrl);
    }

    /** The prop's icon: its file on the device once downloaded, else its URL. */
    public static String getIcon(VCProto.VPBProp prop) {
        if (prop == null) {
            return null;
        }
        return DownloadManager.isDownloaded(prop.iconUrl) ? DownloadManager.getLocalPath(prop.iconUrl) : prop.iconUrl;
    }
}
