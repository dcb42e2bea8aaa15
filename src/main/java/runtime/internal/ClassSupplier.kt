package runtime.internal

/**
 * Lets callers obtain the backing Java class without Kotlin reflection.
 */
public interface ClassSupplier {
    /**
     * Returns a [java.lang.Class] instance for this class.
     */
    public fun getJavaClass(): Class<*>
}
