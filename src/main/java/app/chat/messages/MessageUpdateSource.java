/*
 * A Completable source that saves a list of messages one by one and then completes.
 * markFailedSending uses it to persist messages it has just marked as failed.
 */
package app.chat.messages;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.List;

public final class MessageUpdateSource implements CompletableOnSubscribe {
    
    public final List messages;

    public MessageUpdateSource(List messages) {
        this.messages = messages;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) throws Exception {
        // Elements are cast to Message, so the list must hold only messages. An exception from
        // updateEntity ends the loop and reaches the Completable as an error instead of
        // completion.
        for (Message message : (List<Message>) messages) {
            DaoCore.updateEntity(message);
        }
        emitter.onComplete();
    }
}
