package queue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A queue of suspend jobs on one scope: each enqueued block starts after the one before it has
 * finished (the order history loads one page at a time).
 */
class ServiceFactory(private val scope: CoroutineScope) {
    private val lock = Mutex()

    fun enqueue(block: suspend () -> Unit) {
        scope.launch { lock.withLock { block() } }
    }
}
