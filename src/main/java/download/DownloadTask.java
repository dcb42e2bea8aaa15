package download;

/**
 * One download handled by DownloadManager.
 */
public abstract class DownloadTask {
    /** Where the file is written. */
    public abstract String getPath();
}
