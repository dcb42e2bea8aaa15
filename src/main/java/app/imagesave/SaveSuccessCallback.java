package app.imagesave;

import io.reactivex.functions.Consumer;
import util.FileUtils;

/** A downloaded picture (its cache path) is copied to the save path. */
public final class SaveSuccessCallback implements Consumer<Object> {
    public final SaveImageProgress progress;
    public final String targetPath;

    public SaveSuccessCallback(SaveImageProgress progress, String targetPath) {
        this.progress = progress;
        this.targetPath = targetPath;
    }

    @Override
    public void accept(Object cachePath) {
        SaveImageProgress.onSaved(FileUtils.copyFile((String) cachePath, targetPath, new FileSaveCallback()));
    }
}
