package app.chat.observer;

import app.chat.MessageItem;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/** Waits for the store to delete a failed call-chat message; a failure is only logged. */
public final class DeleteResultObserver implements CompletableObserver {
    public final MessageItem item;

    public DeleteResultObserver(MessageItem item) {
        this.item = item;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
