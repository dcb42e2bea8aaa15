package components;

/** Makes an object from what a scope holds. */
public interface Provider {
    Object provide(Scope scope);
}
