package gift;

import android.text.TextUtils;
import android.util.Pair;

import androidx.collection.ArrayMap;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.live.media.ChatHelper;
import assets.AssetDownloader;
import download.DownloadManager;
import download.PropFileType;

/**
 * The gift props of the main info, by id, and their icon and animation files, which the download
 * manager keeps on the device under their URLs.
 */
public final class GiftPrefabs {
    public static final ArrayMap<String, VCProto.VPBProp> prefabs = new ArrayMap<>();
    public static boolean loaded;
    public static boolean isLoading;
    /** The gift animations bundled in the app, under assets/prefabs_gift, by file name; listed once. */
    private static Set<String> packagedNames;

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

    private static synchronized Set<String> getPackagedNames() {
        if (packagedNames == null) {
            packagedNames = new HashSet<>();
            try {
                String[] names = MiApp.instance.getAssets().list("prefabs_gift");
                if (names != null) {
                    packagedNames.addAll(Arrays.asList(names));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return packagedNames;
    }

    /** True when the prop's animation is bundled in the app (assets/prefabs_gift, under its animateUrl's name). */
    public static boolean isPackaged(VCProto.VPBProp prop) {
        return prop != null && !TextUtils.isEmpty(prop.animateUrl) && getPackagedNames().contains(packagedName(prop.animateUrl));
    }

    /** The file name at the end of the URL. */
    private static String packagedName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * The bundled animation as a file on the device, at the path the download manager keeps for
     * its URL (copied there from the assets the first time), with its kind; null when the prop is
     * not bundled or the copy fails.
     */
    public static Pair<File, PropFileType> getPackagedFile(VCProto.VPBProp prop) {
        if (!isPackaged(prop)) {
            return null;
        }
        String localPath = getLocalPath(prop.animateUrl);
        if (TextUtils.isEmpty(localPath)) {
            return null;
        }
        File file = new File(localPath);
        if (!file.exists()) {
            try {
                AssetDownloader.copyAsset("prefabs_gift" + File.separator + packagedName(prop.animateUrl), localPath);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        // animateUrl is the prop's animated WebP (WebpPropSource).
        return new Pair<>(file, PropFileType.WEBP);
    }
}
