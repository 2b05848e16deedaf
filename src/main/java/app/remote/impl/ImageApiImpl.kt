/*
 * Uploads raw image bytes through the session's payload service as one multipart part named "file"
 * with a fixed filename, and returns the id the server gives the stored image.
 */
package app.remote.impl

import app.decode.ByteArrayDecoder as ImageApi
import app.network.headers.SessionState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageApiImpl(
    private val api: SessionState,
) : ImageApi {

    override suspend fun decode(
        photo: ByteArray,
    ): String {
        val response = api.payload.uploadImage(
            file = MultipartBody.Part.createFormData(
                name = "file",
                filename = "image.png",
                body = photo.toRequestBody(contentType = "multipart/form-data".toMediaTypeOrNull()),
            )
        )
        val data = response.result
        return data.id
    }

}
