package app.chat.messages;

import app.chat.MessageItem;
import co.weldania.core.dao.Message;
import observers.ResultObserver;
import io.reactivex.ObservableEmitter;
import reactive.ObservableSource;
import reactive.ResultSource;
import runtime.internal.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads one page of a thread's messages as view items, sorted oldest first.
 */
public final class LoadMoreMessagesOnSubscribe implements ObservableSource<List<MessageItem>> {
    
    public final Message startMessage;
    public final co.weldania.core.dao.Thread thread;
    public final MessageListHelper owner;
    
    /**
     * This constructor always leaves startMessage null.
     */
    public LoadMoreMessagesOnSubscribe(MessageListHelper owner, co.weldania.core.dao.Thread thread) {
        this.owner = owner;
        this.startMessage = null;
        this.thread = thread;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<MessageItem>> emitter) {
        try {
            
            // Page size.
            int count = 30;
            ArrayList<MessageItem> viewModels;
            {
                ResultSource source = StringUtils.getInstance().loadMoreMessagesForThread(startMessage, count, thread);
                ResultObserver<List<Message>> observer = new ResultObserver<>();
                source.subscribe(observer);
                List<Message> messagesList = observer.getResult();
                viewModels = MessageListHelper.toViewModels(owner, messagesList);
                Collections.sort(viewModels, new MessageDateComparator());
            }
            
            emitter.deliver(viewModels);
            emitter.complete();
        }
        catch (Exception e) {
            e.printStackTrace();
            List<MessageItem> viewModels = new ArrayList<MessageItem>();
            emitter.deliver(viewModels);
            emitter.complete();
        }
    }
}
