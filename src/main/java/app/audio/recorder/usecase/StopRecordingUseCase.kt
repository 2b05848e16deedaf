package app.audio.recorder.usecase

import app.audio.recorder.AudioRecorder

/** Stops the voice-message recording; gives the recorded levels. */
class StopRecordingUseCase(private val audioRecorderService: AudioRecorder) {
    operator fun invoke(): List<Int> = audioRecorderService.stop()
}
