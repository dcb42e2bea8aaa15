/*
 * Walks an array in index order and rejects removal.
 */
package runtime.internal

import java.util.NoSuchElementException

class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            // The index has already advanced when the bounds error occurs, so it is stepped back
            // to stay at the array size. The error is then rethrown as the NoSuchElementException
            // that Iterator requires.
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }

    fun remove(): Unit { throw UnsupportedOperationException("Operation is not supported for read-only collection") }
}
