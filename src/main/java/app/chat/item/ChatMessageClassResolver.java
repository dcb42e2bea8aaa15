package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.item3.ChatMessageBinder;

/** Manager messages have one layout. */
public final class ChatMessageClassResolver implements ClassResolver {
    @Override
    public final Class<?> resolveItemClass(Object object) {
        return ChatMessageBinder.class;
    }
}
