/*
 * Uploads raw audio bytes to the server as a multipart form file and returns the identifier the
 * server assigns. The upload goes through the API held in the session state's payload.
 */
package app.remote.impl

import app.codec.BytesToStringConverter
import app.network.headers.SessionState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class AudioApiImpl(private val sessionState: SessionState) : BytesToStringConverter {

    override suspend fun convert(from: ByteArray): String {
        val audioRequestBody = from.toRequestBody(MEDIA_TYPE.toMediaType())
        // The form field name and file name come from the companion constants.
        val audioPart = MultipartBody.Part.createFormData(FILE, FILE_NAME, audioRequestBody)

        return sessionState.payload.uploadAudio(audioPart).result.id
    }

    companion object {
        private const val FILE = "file"
        private const val FILE_NAME = "audio.m4a"
        private const val MEDIA_TYPE = "audio/mpeg"
    }
}
