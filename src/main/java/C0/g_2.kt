@file:JvmName("g_2")

package C0

import androidx.compose.runtime.Composer

/**
 * Bridge for the outline that runs a layout node's materializer (its modifier) and opens the
 * content group under [key].
 */
fun l(flags: Int, materializer: Any, updater: Any, composer: Composer, key: Int) {
    @Suppress("UNCHECKED_CAST")
    (materializer as (Any?, Composer, Int) -> Unit).invoke(updater, composer, flags)
    composer.startReplaceableGroup(key)
}
