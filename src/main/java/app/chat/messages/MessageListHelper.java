/*
 * Turns loaded messages into view models through MessageMapper, one item per message in the same
 * order. It also flags one user's pending messages as failed and saves them through a background
 * Completable.
 */
package app.chat.messages;

import app.chat.MessageItem;
import app.chat.MessageStatus;
import co.weldania.core.dao.Message;
import errors.ErrorConsumer;
import io.reactivex.Completable;
import runtime.internal.RxUtils;

import java.util.ArrayList;
import java.util.List;

public final class MessageListHelper {
    
    /**
     * A null message maps to a null entry, so the result always has the same size as the input.
     */
    public static ArrayList toViewModels(MessageListHelper _this, List<Message> messages) {
        ArrayList<MessageItem> viewModels = new ArrayList<MessageItem>();
        for (Message message : messages) {
            viewModels.add(MessageMapper.createMessageView(message));
        }
        return viewModels;
    }

    /**
     * Only runs when messages is non-empty and userId is non-null. An item matches when its
     * sender's entity id equals userId and it is still Sending. Example: an own message left in
     * Sending after a reload becomes SendFailed with stored status 3, which createMessageView maps
     * back to SendFailed next time.
     */
    public static void markFailedSending(MessageListHelper _this,
            ArrayList<MessageItem> items,
            List<Message> messages,
            String userId) {
        
        boolean hasFail = false;
        if (messages.size() > 0 && userId != null) {
            // Mark this user's messages that are still sending as failed
            for (MessageItem item : items) {
                if (item != null && item.getMessage() != null && item.getMessage().getSender() != null) {
                    if (userId.equals(item.getMessage().getSender().getEntityID()) && item.status == MessageStatus.Sending) {
                        item.status = MessageStatus.SendFailed;
                        item.getMessage().setStatus(3);
                        hasFail = true;
                    }
                }
            }
            
            if (hasFail) {
                // Saves the whole messages list, not just the changed ones.
                // MessageViewModelFunction serves as the no-op completion action and ErrorConsumer
                // receives any save error.
                Completable flowable = Completable.create(new MessageUpdateSource(messages));
                RxUtils.subscribeCompletable(flowable, new MessageViewModelFunction(), new ErrorConsumer());
            }
        }
    }
}
