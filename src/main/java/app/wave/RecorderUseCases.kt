package app.wave

import app.service.Controllable
import audio.AudioPlayer

/** Starts recording the voice note (over the recorder the review's graph builds). */
class StartRecordingUseCase(@JvmField val recorder: Controllable) {
    operator fun invoke() = recorder.start()
}

/** Stops playing the voice note (over the player the review's graph builds). */
class StopMessageUseCase(@JvmField val player: AudioPlayer) {
    operator fun invoke() = player.stop()
}
