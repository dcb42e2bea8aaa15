package app.adapter;

/**
 * Picks, for one item of a type that has several binders, the class of the binder that shows it.
 */
public interface ClassResolver {
    Class<?> resolveItemClass(Object item);
}
