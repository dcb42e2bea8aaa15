package runtime.internal

interface FunctionWithArity<out R> : Function<R> {
    /**
     * Number of parameters the function accepts; Lambda fixes it at construction.
     */
    val arity: Int
}
