/*
 * Maps a pipeline item to a local file path. It downloads sourceUrl to localPath first, but only
 * when no file exists there yet. The incoming value is ignored, and the path is returned in both
 * cases; a download exception propagates as the stream's error.
 */
package media.cache;

import util.FileUtils;

public final class DownloadMapper implements io.reactivex.functions.Function<Object, Object> {
    public final MediaDownloader owner;
    public final String localPath;
    public final String sourceUrl;

    public DownloadMapper(MediaDownloader owner, String localPath, String sourceUrl) {
        this.owner = owner;
        this.localPath = localPath;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        String cachePath = this.localPath;
        if (!FileUtils.exists(cachePath)) {
            MediaDownloader.downloadFile(this.sourceUrl, cachePath);
        }
        return cachePath;
    }
}
