/*
 * Flow that can also receive values, through emit or setValue.
 */
package flow

interface MutableFlow<T> : Flow<T>, FlowCollector<T> {
    fun setValue(value: T)
}
