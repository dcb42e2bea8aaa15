package download;

/**
 * A file fetched from url into path; key is the url that listeners match their rows by.
 */
public final class FileDownloadTask extends DownloadTask {
    public final String url;
    public final String key;
    public final String path;

    public FileDownloadTask(String url, String path) {
        this.url = url;
        this.key = url;
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }
}
