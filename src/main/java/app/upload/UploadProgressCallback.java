package app.upload;

/**
 * Told how far an upload has got.
 */
public interface UploadProgressCallback {
    void onUploadProgress(long uploaded, long total);
}
