package J

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Bridge for CompositionScopedCoroutineScopeCanceller under its obfuscated name: holds the
 * composition's coroutine scope ([a]) and cancels it when the composition forgets it.
 */
class y_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = a.cancel()

    override fun onAbandoned() = a.cancel()
}
