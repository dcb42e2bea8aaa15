package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.holder3.NoticeMessageHolder;

/** Progress notices have one layout. */
public final class ProgressItemClassResolver implements ClassResolver {
    @Override
    public final Class<?> resolveItemClass(Object object) {
        return NoticeMessageHolder.class;
    }
}
