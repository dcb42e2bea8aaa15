/*
 * Equivalence check for distinct filtering that compares two values with ==.
 */
package flow

object AreEqualFunction : Function2<Any?, Any?, Boolean> {
    @Override
    override fun invoke(v1: Any?, v2: Any?): Boolean {
        return v1 == v2
    }
}
