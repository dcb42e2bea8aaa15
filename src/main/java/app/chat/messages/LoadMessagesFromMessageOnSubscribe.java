/*
 * Loads one page of a thread's messages, starting from a given message, as an RxJava source. It
 * waits on the message manager and maps the result to view models. It then marks the user's
 * still-sending messages as failed, sorts the list oldest first and emits it once before
 * completing. The query field is passed on as the user id for that marking. Any failure emits an
 * empty list instead, so subscribers always get onNext then onComplete, never onError.
 */
package app.chat.messages;

import app.chat.MessageItem;
import co.weldania.core.dao.Message;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import runtime.internal.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadMessagesFromMessageOnSubscribe implements ObservableOnSubscribe<List<MessageItem>> {
    
    public final Message startMessage;
    public final co.weldania.core.dao.Thread thread;
    public final MessageListHelper owner;
    public final String query;
    
    public LoadMessagesFromMessageOnSubscribe(MessageListHelper owner, Message startMessage, co.weldania.core.dao.Thread thread, String query) {
        this.owner = owner;
        this.startMessage = startMessage;
        this.thread = thread;
        this.query = query;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<MessageItem>> emitter) {
        try {
            
            int count = 30;
            // blockingGet holds the subscribing thread until the load finishes, so this source
            // belongs on a background scheduler. The count of 30 is the page size requested.
            List<Message> messagesList = StringUtils.getMessageManager().loadMoreMessagesForThread(startMessage, count, thread).blockingGet();

            ArrayList<MessageItem> viewModels = MessageListHelper.toViewModels(owner, messagesList);

            // Runs before sorting and changes item statuses in place. It may also start saving the
            // messages in the background.
            MessageListHelper.markFailedSending(owner, viewModels, messagesList, query);

            Collections.sort(viewModels, new MessageDateComparator());

            emitter.onNext(viewModels);

            emitter.onComplete();
        }
        catch (Exception e) {
            e.printStackTrace();
            List<MessageItem> viewModels = new ArrayList<MessageItem>();
            emitter.onNext(viewModels);
            emitter.onComplete();
        }
    }
}
