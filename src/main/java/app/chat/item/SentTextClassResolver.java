package app.chat.item;

import android.text.TextUtils;

import app.adapter.ClassResolver;
import app.chat.MessageType;
import app.chat.model.TranslationState;
import app.chat.holder4.ContactMessageHolder;
import app.chat.holder4.ImageMessageHolder;
import app.chat.text.TextMessageHolder;

public final class SentTextClassResolver implements ClassResolver {
    @Override
    public final Class<?> resolveItemClass(Object object) {
        // Any item that isn't a TranslationState fails this cast.
        TranslationState state = (TranslationState) object;
        // Every class returned here must be one of the binders registered for TranslationState in
        // ChatMessageAdapter.
        if (state.type == MessageType.SentText) {
            return ContactMessageHolder.class;
        }
        // Items flagged "a20" or "a21" use their own layout
        if (TextUtils.equals(state.flag, "a20") || TextUtils.equals(state.flag, "a21")) {
            return TextMessageHolder.class;
        }
        // Anything neither sent-text nor flagged falls back to ImageMessageHolder.
        return ImageMessageHolder.class;
    }
}
