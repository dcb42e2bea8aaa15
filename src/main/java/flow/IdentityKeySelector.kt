/*
 * Default key selector that uses each value itself as its key.
 */
package flow

object IdentityKeySelector : Function1<Any?, Any?> {
    @Override
    override fun invoke(v1: Any?): Any? {
        return v1
    }
}
