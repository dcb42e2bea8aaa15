/*
 * Flow wrapper that drops consecutive duplicates. Each upstream value is mapped to a key by the
 * identity selector and is forwarded only if that key differs, by ==, from the previous key. Given
 * 1, 1, 2, 1 it emits 1, 2, 1.
 */
package flow

class DistinctFlowImpl<T> : Flow<T> {
    val keySelector: Function1<T, Any?>
    val areEquivalent: Function2<Any?, Any?, Boolean>
    val upstream: Flow<T>

    constructor(
        upstream: Flow<T>
    ) {
        this.upstream = upstream
        this.keySelector = IdentityKeySelector
        this.areEquivalent = AreEqualFunction
    }

    @Override
    override suspend fun collect(collector: FlowCollector<T>) {
        // NoKey marks that no key has been seen yet
        var previousKey: Any? = NoKey
        upstream.collect(object : FlowCollector<T> {
            @Override
            override suspend fun emit(value: T) {
                val key = keySelector.invoke(value)
                if (previousKey !== NoKey && areEquivalent.invoke(previousKey, key)) return
                previousKey = key
                collector.emit(value)
            }
        })
    }
}

private object NoKey
