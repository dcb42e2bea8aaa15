package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.MessageType;
import app.chat.holder.ChatItemHolder;
import app.chat.holder.ChatNoticeHolder;
import items.ChatMessageItem2;

public final class SentPictureClassResolver implements ClassResolver {

    /**
     * Shared instance; ChatMessageAdapter still creates its own resolver.
     */
    public static final SentPictureClassResolver INSTANCE = new SentPictureClassResolver();

    @Override
    public Class<?> resolveItemClass(Object object) {
        ChatMessageItem2 message = (ChatMessageItem2) object;
        // Sent pictures use ChatNoticeHolder and every other ChatMessageItem2 uses ChatItemHolder;
        // both must stay registered for ChatMessageItem2.
        if (message.type == MessageType.SentPicture) {
            return ChatNoticeHolder.class;
        }
        return ChatItemHolder.class;
    }
}
