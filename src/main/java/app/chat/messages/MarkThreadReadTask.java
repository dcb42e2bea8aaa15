package app.chat.messages;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class MarkThreadReadTask implements ObservableOnSubscribe<Void> {

    public final Thread thread;

    public MarkThreadReadTask(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final void subscribe(ObservableEmitter<Void> emitter) throws Exception {
        // Completion is signalled only after marking succeeds; an exception from marking leaves
        // subscribe without completing.
        DaoCore.markThreadAsRead(thread);
        emitter.onComplete();
    }
}
