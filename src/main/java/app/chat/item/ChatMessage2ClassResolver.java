package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.holder.ChatMessageHolder;

/** Pictures that ask for a gift have one layout. */
public final class ChatMessage2ClassResolver implements ClassResolver {
    @Override
    public final Class<?> resolveItemClass(Object object) {
        return ChatMessageHolder.class;
    }
}
