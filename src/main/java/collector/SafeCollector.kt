package collector

import flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * The collector that AbstractFlow hands to a flow's block: passes each value on to the caller's
 * collector, in the caller's context.
 */
class SafeCollector<T>(val collector: FlowCollector<T>, val collectContext: CoroutineContext) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value)
    }

    /** Nothing is intercepted here, so there is nothing to release. */
    fun releaseIntercepted() {
    }
}
