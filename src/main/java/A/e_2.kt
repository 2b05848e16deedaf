@file:JvmName("e_2")

package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Bridge for Arrangement.spacedBy(space), whose JVM name is mangled (the code built its
 * SpacedAligned by hand, with this file's alignment lambda); Java holds the Dp as its float.
 */
fun b(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** The alignment lambda spacedBy(space) hands to SpacedAligned: it has none (null). */
@JvmField
val b: Any? = null
