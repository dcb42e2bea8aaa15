/*
 * Base class for the handler lambdas; it fixes the arity at construction and formats toString
 * through Kotlin's lambda renderer. Each handler shown here passes 1.
 */
package runtime.internal

import java.io.Serializable

public abstract class Lambda<out R>(final override val arity: Int) : FunctionWithArity<R>, Serializable {
    final override fun toString(): String = kotlin.jvm.internal.Reflection.renderLambdaToString(this)
}
