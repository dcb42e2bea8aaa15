/*
 * Chooses the binder for a UserInfo row: MessageDelegate when its type is SentGift, and
 * ItemDelegate for every other type.
 */
package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.MessageType;
import items.UserInfo;
import ui.chat.holder.ItemDelegate;
import ui.chat.holder.MessageDelegate;

public final class SentGiftClassResolver implements ClassResolver {

    @Override
    public final Class<?> resolveItemClass(Object object) {
        UserInfo info = (UserInfo) object;
        return info.type == MessageType.SentGift ? MessageDelegate.class : ItemDelegate.class;
    }
}
