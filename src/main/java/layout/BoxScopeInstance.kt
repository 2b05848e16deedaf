// BoxScopeInstance is public on the JVM but @PublishedApi internal to Kotlin, as the inlined Box uses it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Bridge for BoxScope (the instance Box's content gets) under a made-up name: [a] aligns in the box. */
class BoxScopeInstance private constructor() {
    fun a(modifier: Modifier, alignment: Alignment): ui.Modifier =
        ui.Modifier.of(with(androidx.compose.foundation.layout.BoxScopeInstance) { modifier.align(alignment) })

    companion object {
        @JvmField val a = BoxScopeInstance()
    }
}
