/*
 * Chooses the binder for a VideoCallMessage row: SentVideoCall items get CallHistoryItemDelegate,
 * the binder wired to the forwarder, and every other type gets CallLogItemDelegate.
 */
package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.MessageType;
import items.VideoCallMessage;
import chat.viewholder.CallHistoryItemDelegate;
import chat.viewholder.CallLogItemDelegate;

public final class SentVideoCallClassResolver implements ClassResolver {

    @Override
    public final Class<?> resolveItemClass(Object object) {
        VideoCallMessage message = (VideoCallMessage) object;
        return message.type == MessageType.SentVideoCall ? CallHistoryItemDelegate.class : CallLogItemDelegate.class;
    }
}
