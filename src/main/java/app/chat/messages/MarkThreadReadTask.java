package app.chat.messages;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import io.reactivex.ObservableEmitter;
import rx.core.ObservableSource;
import io.reactivex.internal.operators.observable.ObservableCreate;

public final class MarkThreadReadTask implements ObservableSource<Void> {

    public final Thread thread;

    public MarkThreadReadTask(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final void subscribe(ObservableEmitter<Void> emitter) throws Exception {
        // Completion is signalled only after marking succeeds; an exception from marking leaves
        // subscribe without completing. The emitter must be an RxEmitterCallback or the cast
        // fails.
        DaoCore.markThreadAsRead(thread);
        ((ObservableCreate.RxEmitterCallback) emitter).complete();
    }
}
