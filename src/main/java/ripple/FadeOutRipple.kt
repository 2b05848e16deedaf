/*
 * Fades a ripple out by animating its alpha to 0 linearly over 150 ms in a coroutine launched on
 * the given scope.
 */
package ripple

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FadeOutRipple(
    private val scope: CoroutineScope,
    private val animation: RippleAnimation
) {
    /**
     * Returns the launched Job, so the caller can cancel or join the fade.
     */
    fun fadeOut() = scope.launch {
        animation.alpha.animateTo(
            0f,
            tween(
                durationMillis = 150,
                easing = LinearEasing
            )
        )
    }
}
