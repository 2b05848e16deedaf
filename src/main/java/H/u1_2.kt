@file:JvmName("u1_2")

package H

import androidx.compose.runtime.Composer

/**
 * Bridge for the outline that closes a layout block: four ends in order, where true ends the
 * node and false the group that was opened there.
 */
fun t(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
    for (node in booleanArrayOf(a, b, c, d)) {
        if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}

/** A data-class toString step R8 also put under this name: appends the value and the closing character. */
fun q(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
