/*
 * Loads an image from a content Uri, scales it to 1080 pixels tall, encodes it as JPEG, stores the
 * bytes and sets the returned id as the customer's avatar. Decoding and storing run on
 * Dispatchers.IO, while the avatar use case and the view update run outside it. Any Exception from
 * any step is logged and leaves the view unchanged.
 */
package profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.catalog.model.Image
import com.pelraro.feat.ui.profile.ProfilePresenter
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LoggerHolder
import moxy.presenterScope

fun ProfilePresenter.saveProfileAvatar(context: Context, uri: Uri) {
    presenterScope.launch {
        try {
            val bytes = withContext(Dispatchers.IO) {
                imageBytes(context = context, uri = uri)
            }

            withContext(Dispatchers.IO) {
                // The id returned here is passed to the avatar use case and also becomes the Image
                // shown by the view.
                saveImageUseCase(bytes)
            }.also { imageId ->
                saveCustomerAvatarUseCase(imageId)
            }.let { imageId ->
                Image(imageId)
            }.also { image ->
                viewState.onAvatarUpdate(image)
            }
        } catch (t: Exception) {
            t.message
            LoggerHolder.logger?.logError("ProfilePresenter", t)
        }
    }
}

private fun ProfilePresenter.imageBytes(context: Context, uri: Uri): ByteArray {
    val contentResolver = context.contentResolver

    val avatarSize = 1080

    val bitmap = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            // ImageDecoder exists only from API 28.
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri))
        }
        else -> MediaStore.Images.Media.getBitmap(contentResolver, uri)
    }

    // Scale to a fixed height, keeping the aspect ratio.
    val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
    // A 4000x3000 photo gives a width of 1440, while a 3000x4000 one gives 810.
    val width = (avatarSize * aspectRatio).roundToInt()

    val resized =
        Bitmap.createScaledBitmap(
            bitmap,
            width,
            avatarSize,
            false,
        )

    val outputBytes = ByteArrayOutputStream()
    // The quality is 75 on a 0–100 scale.
    resized.compress(Bitmap.CompressFormat.JPEG, 75, outputBytes)
    return outputBytes.toByteArray()
}
