package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.MessageType;
import app.chat.holder2.ReceiverImageHolder;
import app.chat.holder2.SenderImageHolder;
import items.MessageBodyHolder;

/** Short videos: the sender layout for sent ones, the receiver layout otherwise. */
public final class MessageBodyClassResolver implements ClassResolver {
    @Override
    public final Class<?> resolveItemClass(Object object) {
        return ((MessageBodyHolder) object).type == MessageType.SentShortVideo ? SenderImageHolder.class : ReceiverImageHolder.class;
    }
}
