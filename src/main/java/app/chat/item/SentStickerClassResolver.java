/*
 * Chooses the binder for a CategoryItem row: SentSticker items get MessageItemDelegate, and all
 * others get TextMessageDelegate.
 */
package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.MessageType;
import items.CategoryItem;
import u4.MessageItemDelegate;
import u4.TextMessageDelegate;

public final class SentStickerClassResolver implements ClassResolver {

    public static final SentStickerClassResolver INSTANCE = new SentStickerClassResolver();

    @Override
    public Class<?> resolveItemClass(Object object) {
        CategoryItem item = (CategoryItem) object;
        if (item.type == MessageType.SentSticker) {
            return MessageItemDelegate.class;
        }
        // This TextMessageDelegate is the u4 class, not the voice package class with the same
        // name.
        return TextMessageDelegate.class;
    }
}
