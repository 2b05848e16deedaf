package app.wave

import androidx.lifecycle.ViewModel
import app.service.Controllable
import audio.AudioPlayer

/**
 * The voice message of an order review: records it from the microphone into the cache file,
 * plays it back and deletes it. The recorder and player share the file
 * (app.service2.AudioRecorderService and AudioPlayerService).
 */
class WaveController(
    private val recorder: Controllable,
    private val player: AudioPlayer,
) : ViewModel() {

    fun startRecording() {
        recorder.start()
    }

    /** Stops recording and gives the waveform's bars. */
    fun stopRecording(): List<Int> = recorder.stop()

    fun playMessage(onFinish: () -> Unit, onTick: (Float) -> Unit) {
        player.play(onFinish, onTick)
    }

    fun stopMessage() {
        player.stop()
    }

    /** Deletes the recorded file (the recorder's update does). */
    fun deleteMessage() {
        recorder.update()
    }

    override fun onCleared() {
        player.stop()
    }
}

/** The name the order review screen gives the voice message's view model. */
typealias ReviewFieldViewModel = WaveController
