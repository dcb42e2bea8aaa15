package app.chat.item;

import android.text.TextUtils;

import app.adapter.ClassResolver;
import app.chat.MessageType;
import items.TextMessage;
import app.chat.holder4.ContactMessageHolder;
import app.chat.holder4.ImageMessageHolder;
import app.chat.holder4.TextMessageHolder;

public final class SentTextClassResolver implements ClassResolver {
    @Override
    public final Class<?> resolveItemClass(Object object) {
        // Any item that isn't a TextMessage fails this cast.
        TextMessage state = (TextMessage) object;
        // Every class returned here must be one of the binders registered for TextMessage in
        // ChatMessageAdapter.
        if (state.type == MessageType.SentText) {
            return ContactMessageHolder.class;
        }
        // Items flagged "a20" or "a21" use their own layout
        if (TextUtils.equals(state.textAction, "a20") || TextUtils.equals(state.textAction, "a21")) {
            return TextMessageHolder.class;
        }
        // Anything neither sent-text nor flagged falls back to ImageMessageHolder.
        return ImageMessageHolder.class;
    }
}
