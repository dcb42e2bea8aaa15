package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.state.ItemStateHolder;

/** Live notices have one layout. */
public final class ItemStateClassResolver implements ClassResolver {
    @Override
    public final Class<?> resolveItemClass(Object object) {
        return ItemStateHolder.class;
    }
}
