@file:JvmName("EmptyBox")

package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Box(modifier) with no content (a drawn backdrop or dot), for Java callers. */
fun box(modifier: Modifier, composer: Composer) {
    val body: @Composable () -> Unit = { Box(modifier) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
