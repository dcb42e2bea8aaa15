/*
 * Stream contract where collect delivers values to the given collector.
 */
package flow

interface Flow<out T> {


    suspend fun collect(collector: FlowCollector<T>)
}
