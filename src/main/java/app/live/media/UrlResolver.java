package app.live.media;

import android.text.TextUtils;

import download.DownloadManager;

// Replaces a remote url by its local path once it has been downloaded
public final class UrlResolver {
    public static String resolveUrl(String url) {
        // Only urls starting with http are looked up. Null, empty and local paths are returned
        // unchanged.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            DownloadManager.getInstance().getClass();
            if (DownloadManager.isDownloaded(url)) {
                DownloadManager.getInstance().getClass();
                url = DownloadManager.getLocalPath(url);
            }
        }
        return url;
    }
}
