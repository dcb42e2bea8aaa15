/*
 * Receiver side of a Flow; each emitted value arrives through emit.
 */
package flow

interface FlowCollector<in T> {


    suspend fun emit(value: T)
}
