package app.adapter;

/**
 * The binders of one item type that has several layouts, and the resolver that picks one per item.
 */
public final class TypeRegistration {
    public ItemViewBinder[] binders = new ItemViewBinder[0];
    public ClassResolver classResolver;

    public final void setClassResolver(ClassResolver classResolver) {
        this.classResolver = classResolver;
    }

    final ItemViewBinder resolve(Object item) {
        Class<?> binderClass = classResolver.resolveItemClass(item);
        for (ItemViewBinder binder : binders) {
            if (binder.getClass() == binderClass) {
                return binder;
            }
        }
        throw new IllegalStateException("No binder " + binderClass + " registered for " + item.getClass());
    }
}
