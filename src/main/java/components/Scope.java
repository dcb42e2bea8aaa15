package components;

/** Hands out the objects that a scope holds, by their class. */
public interface Scope {
    <T> T get(Class<T> type);
}
