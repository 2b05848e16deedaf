@file:JvmName("EffectsKt")

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect(key) under the name the voice-note editor calls it by: [effect] is a suspend body. */
@Suppress("UNCHECKED_CAST")
fun b(composer: Composer, effect: Function2<*, *, *>, key: Any?) {
    val body: @Composable () -> Unit = {
        LaunchedEffect(key) { (effect as suspend CoroutineScope.() -> Unit).invoke(this) }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
