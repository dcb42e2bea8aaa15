package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.model.ChatMessageItem;
import ui.chat.holder.PropItemDelegate;

public final class SentDocumentClassResolver implements ClassResolver {

    @Override
    public final Class<?> resolveItemClass(Object object) {
        // The cast rejects other types; every ChatMessageItem gets PropItemDelegate.
        ChatMessageItem item = (ChatMessageItem) object;
        return PropItemDelegate.class;
    }
}
