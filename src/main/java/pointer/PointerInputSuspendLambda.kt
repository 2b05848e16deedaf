package pointer

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block for a pointer input filter: the filter is bound to the
 * coroutine scope that runs the block, then [block] runs with the filter as receiver.
 */
@PublishedApi
internal fun runPointerInputBlock(
    filter : SuspendingPointerInputHandler,
    block: suspend PointerInputScope.() -> Unit
): suspend CoroutineScope.() -> Unit = {
    filter.scope = this
    filter.block()
}
