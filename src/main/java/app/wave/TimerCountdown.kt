/*
 * Lowers secondsLeft by one each second until it reaches zero, then calls onTick once, immediately
 * if it starts at zero.
 */
package app.wave

import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal suspend fun TimerCountdown(
    secondsLeft: MutableState<Int>,
    onTick: () -> Unit,
) {
    while (secondsLeft.value > 0) {
        delay(1.seconds)
        secondsLeft.value = secondsLeft.value - 1
    }
    onTick()
}
