/*
 * A MeasurePolicy that places all children on top of one another inside a box. The box's size is
 * the larger of the minimum constraints and the biggest child that is not flagged matchParentSize.
 * A child is flagged when its parentData is a ClickableModifierInfo with matchParentSize set.
 * Flagged children are measured afterwards to the box's final size, so they never affect it. Each
 * placeable is handed to placeChild with the box size, layout direction and alignment.
 */
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEachIndexed
import kotlin.math.max

/**
 * When propagateMinConstraints is false, children are measured with zero minimums, so they may be
 * smaller than the box.
 */
class BoxMeasurePolicy(
    private val propagateMinConstraints: Boolean,
    private val alignment: Alignment
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        if (measurables.isEmpty()) {
            // With no children, the box takes exactly the minimum size, for example 0x0 for
            // unbounded minimums.
            return layout(constraints.minWidth, constraints.minHeight) {}
        }
        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }

        // The single-child case avoids the placeables array and the second pass.
        if (measurables.size == 1) {
            val element = measurables[0]
            val boxChildData = element.parentData as? ClickableModifierInfo
            val placeable: Placeable
            val boxWidth: Int
            val boxHeight: Int
            // A lone flagged child is fixed to the minimum size, and the box uses that size too.
            if (boxChildData != null && boxChildData.matchParentSize) {
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = element.measure(
                    Constraints.fixed(constraints.minWidth, constraints.minHeight))
            } else {
                placeable = element.measure(contentConstraints)
                // For example, minimums of 50x50 and a child of 80x30 give an 80x50 box.
                boxWidth = max(constraints.minWidth, placeable.width)
                boxHeight = max(constraints.minHeight, placeable.height)
            }
            return layout(boxWidth, boxHeight) {
                placeChild(placeable, element, layoutDirection, boxWidth, boxHeight, alignment)
            }
        }
        var boxWidth = constraints.minWidth
        var boxHeight = constraints.minHeight
        // Slots line up with measurables; flagged children's slots stay null until the second
        // pass.
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // First measure non match parent size children to get the size of the Box.
        var hasMatchParentSizeChildren = false
        measurables.fastForEachIndexed { index, measurable ->
            val boxChildData = measurable.parentData as? ClickableModifierInfo
            if (boxChildData == null || !boxChildData.matchParentSize) {
                val placeable = measurable.measure(contentConstraints)
                placeables[index] = placeable
                boxWidth = max(boxWidth, placeable.width)
                boxHeight = max(boxHeight, placeable.height)
            } else {
                // Measuring is deferred because these children need the final box size.
                hasMatchParentSizeChildren = true
            }
        }

        // Now measure match parent size children, if any.
        if (hasMatchParentSizeChildren) {
            // Both bounds are the box size, giving an exact size; if a dimension is Infinity, its
            // minimum falls to 0 while its maximum stays Infinity.
            val matchParentSizeConstraints = Constraints(
                minWidth = if (boxWidth != Constraints.Infinity) boxWidth else 0,
                maxWidth = boxWidth,
                minHeight = if (boxHeight != Constraints.Infinity) boxHeight else 0,
                maxHeight = boxHeight
            )

            measurables.fastForEachIndexed { index, measurable ->
                val boxChildData = measurable.parentData as? ClickableModifierInfo
                if (boxChildData != null && boxChildData.matchParentSize) {
                    placeables[index] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }
        return layout(boxWidth, boxHeight) {
            // The cast relies on the two passes together having filled every slot.
            placeables.forEachIndexed { index, placeable ->
                placeChild(
                    placeable as Placeable,
                    measurables[index],
                    layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment
                )
            }
        }
    }
}
