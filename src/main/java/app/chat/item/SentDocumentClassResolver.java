package app.chat.item;

import app.adapter.ClassResolver;
import items.DemandGiftMessage;
import ui.chat.holder.PropItemDelegate;

public final class SentDocumentClassResolver implements ClassResolver {

    @Override
    public final Class<?> resolveItemClass(Object object) {
        // The cast rejects other types; every DemandGiftMessage gets PropItemDelegate.
        DemandGiftMessage item = (DemandGiftMessage) object;
        return PropItemDelegate.class;
    }
}
