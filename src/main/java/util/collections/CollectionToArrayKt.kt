/*
 * Copies a collection into an array while tolerating size changes during iteration. Each function
 * sizes the array from size(), fills it from the iterator, grows it by half when more elements
 * appear and trims it when fewer do.
 */
package util.collections

/**
 * Shared zero-length result, so empty collections allocate nothing.
 */
@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

@Qd.a_2
fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY

    val it = collection.iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var i = 0
    var result = arrayOfNulls<Any?>(size)
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // the collection grew concurrently: enlarge the array by half and keep filling it
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                newSize = 2147483645
                if (i >= 2147483645) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            // this collection shrunk concurrently
            return result.copyOf(i)
        }
    }
}

@Qd.a_2
fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // A null right after the last element marks the end; for an empty collection that is index
        // 0.
        if (array.size > 0) array[0] = null
        return array
    }

    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    var i = 0
    @Suppress("UNCHECKED_CAST")
    var result = if (size <= array.size) {
        array
    } else {
        // The caller's array is too small, so a new one of the same component type is made by
        // reflection.
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // the collection grew concurrently: enlarge the array by half and keep filling it
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                newSize = 2147483645
                if (i >= 2147483645) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            // this collection shrunk concurrently
            return if (result === array) {
                // When the caller's array was filled, a null after the last copied element marks
                // the end instead of trimming.
                array[i] = null
                array
            } else {
                result.copyOf(i)
            }
        }
    }
}
