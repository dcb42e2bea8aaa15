/*
 * Sends every FileMessage to FileItemDelegate, its only registered binder; the cast throws for any
 * other item.
 */
package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.file.FileItemDelegate;
import app.chat.model.FileMessage;

public final class SentFileClassResolver implements ClassResolver {

    @Override
    public final Class<?> resolveItemClass(Object object) {
        FileMessage message = (FileMessage) object;
        return FileItemDelegate.class;
    }
}
