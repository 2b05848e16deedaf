@file:JvmName("K_2")

package J

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Bridge for EffectsKt under its obfuscated name: [e] a coroutine scope for the composition (on the
 * UI dispatcher with its frame clock; the remembered [y_2] cancels it when the composition forgets
 * it), [b] LaunchedEffect(key) running an [EffectBlock].
 */
@Suppress("UNUSED_PARAMETER")
fun e(composer: Composer): CoroutineScope = CoroutineScope(AndroidUiDispatcher.Main + SupervisorJob())

@Suppress("UNCHECKED_CAST")
fun b(composer: Composer, block: Any, key: Any?) {
    val body: @Composable () -> Unit = {
        LaunchedEffect(key) { (block as EffectBlock).run(this) }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** A LaunchedEffect's body as the compiled code hands it over. */
interface EffectBlock {
    suspend fun run(scope: CoroutineScope)
}
