package layout

import androidx.compose.ui.Modifier

/**
 * Bridge for foundation's BoxChildData modifier under a made-up name, which Java builds and then fills:
 * [alignment] in the Box, [matchParentSize]. As a modifier it is the A.h_2 bridge of the same modifier (Box's own
 * align or matchParentSize), read when the layout walks it.
 */
class BoxChildData(inspectorInfo: Any?) : ui.Modifier {
    @JvmField var alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField var matchParentSize: Boolean = false

    private val bridge = A.h_2(inspectorInfo)

    private val element: Modifier
        get() = bridge.also { it.b = alignment; it.c = matchParentSize }

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = element.foldIn(initial, operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = element.foldOut(initial, operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = element.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = element.all(predicate)
}
