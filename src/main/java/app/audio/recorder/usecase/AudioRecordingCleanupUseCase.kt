package app.audio.recorder.usecase

import app.audio.recorder.AudioRecorder

/** The recorder use case CartAudioProvider builds for its last kind; nothing calls a member of it. */
class AudioRecordingCleanupUseCase(private val audioRecorderService: AudioRecorder)
