package app.audio.recorder.usecase

import app.audio.recorder.AudioRecorder

/** Deletes the recorded voice message once the feedback that carries it is sent. */
class DeleteAudioMessageUseCase(private val audioRecorderService: AudioRecorder) {
    operator fun invoke() {
        audioRecorderService.update()
    }
}
