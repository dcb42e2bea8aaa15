package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.holder3.TextMessageHolder;

/** Story questions have one layout. */
public final class ItemViewModelClassResolver implements ClassResolver {
    @Override
    public final Class<?> resolveItemClass(Object object) {
        return TextMessageHolder.class;
    }
}
