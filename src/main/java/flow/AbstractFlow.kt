package flow

import collector.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {
    @Override
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Wraps the collector with the caller's context; finally releases it even when block
        // throws.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // SafeFlow is the only subclass, so its block is run directly
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
