package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.loading.LoadingItemBinder;

/** The loading row has one layout. */
public final class LoadingItemClassResolver implements ClassResolver {
    @Override
    public final Class<?> resolveItemClass(Object object) {
        return LoadingItemBinder.class;
    }
}
