// BoxScopeInstance is public on the JVM but @PublishedApi internal to Kotlin, as the inlined Box uses it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package A

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Bridge for foundation's BoxChildData modifier of the composed era, which Java builds and then
 * fills: [b] is the alignment in the Box, [c] matchParentSize. As a modifier it is Box's own
 * align or matchParentSize, read when the layout walks it.
 */
class h_2(@Suppress("UNUSED_PARAMETER") inspectorInfo: Any?) : Modifier {
    @JvmField var b: Alignment = Alignment.TopStart
    @JvmField var c: Boolean = false

    private val element: Modifier
        get() = with(BoxScopeInstance) { if (c) Modifier.matchParentSize() else Modifier.align(b) }

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = element.foldIn(initial, operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = element.foldOut(initial, operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = element.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = element.all(predicate)
}
