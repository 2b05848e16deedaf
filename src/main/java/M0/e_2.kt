@file:JvmName("e_2")

package M0

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Bridge for AndroidView(factory, modifier, update) under its obfuscated name: a view built by the
 * factory and updated on each recomposition (the order review's map).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(factory: Any, modifier: Modifier?, update: Any, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        AndroidView(
            factory = { context: Context -> (factory as (Context) -> View).invoke(context) },
            modifier = modifier ?: Modifier,
            update = { view: View -> (update as (View) -> Unit).invoke(view) },
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
