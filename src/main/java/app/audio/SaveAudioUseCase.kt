package app.audio

import app.codec.BytesToStringConverter

/** Uploads the recorded voice message and gives the id the feedback refers to it by. */
class SaveAudioUseCase(private val audioApi: BytesToStringConverter) {
    suspend operator fun invoke(audio: ByteArray): String = audioApi.convert(audio)
}
