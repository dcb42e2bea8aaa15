package app.imagesave;

import util.FileUtils;

/** The copy's progress while a picture is saved; the save only reports its end. */
public final class FileSaveCallback implements FileUtils.ProgressListener {
    @Override
    public void onProgress(long copied, long total) {
    }
}
