package chatlist;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/** Hands the end of a thread deletion to its DeleteConversationTask. */
public class DeleteConversationObserver implements CompletableObserver {
    public final DeleteConversationTask task;

    public DeleteConversationObserver(DeleteConversationTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        task.onDeleted();
    }

    @Override
    public void onError(Throwable e) {
        task.onFailed(e);
    }
}
