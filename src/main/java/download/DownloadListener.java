package download;

/**
 * Hears DownloadManager's downloads; each event is optional. Called on a download thread.
 */
public interface DownloadListener {
    default void onProgress(DownloadTask task, int current, int total) {
    }

    default void onCompleted(DownloadTask task) {
    }

    default void onError(DownloadTask task, Throwable throwable) {
    }
}
