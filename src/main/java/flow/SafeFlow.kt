/*
 * Flow whose collect, through AbstractFlow, runs block against a SafeCollector.
 */
package flow

class SafeFlow<T>(val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>()
