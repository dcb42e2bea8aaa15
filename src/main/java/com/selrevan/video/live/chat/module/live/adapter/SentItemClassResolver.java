package com.selrevan.video.live.chat.module.live.adapter;

import android.text.TextUtils;

import app.adapter.ClassResolver;
import app.chat.MessageItem;
import items.TextMessage;

import app.chat.MessageType;

/**
 * Picks one of the binders registered for a message class in WidgetsMultiTypeAdapter, the way the
 * chat list's resolvers do: the first for a message of the sent type, the third (where there is
 * one) for a text flagged "a20" or "a21", else the second.
 */
public final class SentItemClassResolver implements ClassResolver {
    public final MessageType sentType;
    public final Class<?>[] binders;

    public SentItemClassResolver(MessageType sentType, Class<?>... binders) {
        this.sentType = sentType;
        this.binders = binders;
    }

    @Override
    public Class<?> resolveItemClass(Object object) {
        MessageItem item = (MessageItem) object;
        if (item.type == sentType) {
            return binders[0];
        }
        if (binders.length > 2 && item instanceof TextMessage
                && (TextUtils.equals(((TextMessage) item).textAction, "a20") || TextUtils.equals(((TextMessage) item).textAction, "a21"))) {
            return binders[2];
        }
        return binders[1];
    }
}
