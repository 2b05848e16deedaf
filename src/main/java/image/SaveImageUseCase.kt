package image

import app.decode.ByteArrayDecoder

/** Uploads an image's bytes and returns the id the backend gives it. */
class SaveImageUseCase(private val imageApi: ByteArrayDecoder) {
    suspend operator fun invoke(bytes: ByteArray): String = imageApi.decode(bytes)
}
