/*
 * Wraps a Java Class as a ClassSupplier. Equality and hash come from the wrapped class, so two
 * references to the same class compare equal.
 */
package runtime.internal

class ClassReference(val jClass: Class<*>) : ClassSupplier {
    override fun getJavaClass(): Class<*> = jClass

    override fun equals(other: Any?): Boolean = other is ClassReference && jClass  == other.jClass
    override fun hashCode() = jClass.hashCode()
    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
