/*
 * A function base type that exposes how many parameters the function takes.
 */
package runtime.internal

interface FunctionWithArity<out R> : kotlin.jvm.internal.FunctionBase<R> {
    override val arity: Int
}
