package actions

import androidx.compose.runtime.MutableState

/**
 * The voice note's play button (kind 2 of the playback clicks R8 merged): plays the message, the
 * playing flag up until it ends and the progress following it; a tap while playing does nothing.
 */
class PlaybackAction(
    private val onPlayMessage: (() -> Unit, (Float) -> Unit) -> Any?,
    private val isPlaying: MutableState<Boolean>,
    private val progress: MutableState<Float>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (isPlaying.value) return
        isPlaying.value = true
        onPlayMessage({
            isPlaying.value = false
            progress.value = 0f
        }, { progress.value = it })
    }
}
