package app.imagesave;

import io.reactivex.functions.Consumer;

/** The picture's download failed. */
public final class SaveErrorCallback implements Consumer<Throwable> {
    public final SaveImageProgress progress;

    public SaveErrorCallback(SaveImageProgress progress) {
        this.progress = progress;
    }

    @Override
    public void accept(Throwable error) {
        SaveImageProgress.onSaved(false);
    }
}
