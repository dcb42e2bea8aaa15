/*
 * Loads a page of a thread's messages with startMessage always null, since the constructor never
 * sets it. It maps the messages to view models and emits them sorted oldest first. Unlike the
 * from-message loader, it marks nothing as failed. A failure emits an empty list followed by
 * completion, never onError.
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

public final class LoadMoreMessagesOnSubscribe implements ObservableOnSubscribe<List<MessageItem>> {
    
    public final Message startMessage;
    public final co.weldania.core.dao.Thread thread;
    public final MessageListHelper owner;
    
    public LoadMoreMessagesOnSubscribe(MessageListHelper owner, co.weldania.core.dao.Thread thread) {
        this.owner = owner;
        this.startMessage = null;
        this.thread = thread;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<MessageItem>> emitter) {
        try {
            
            int count = 30;
            ArrayList<MessageItem> viewModels;
            {
                // blockingGet blocks the subscribing thread until the message manager's result
                // arrives.
                List<Message> messagesList = StringUtils.getMessageManager().loadMoreMessagesForThread(startMessage, count, thread).blockingGet();
                viewModels = MessageListHelper.toViewModels(owner, messagesList);
                Collections.sort(viewModels, new MessageDateComparator());
            }
            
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
