/*
 * Turns a push's string-keyed data map into a GalvenorRemoteMessage, for subclasses bound to a
 * concrete RemoteMessage type. The uniqueKey entry decides whether a message exists at all; the
 * other fields fall back to empty text, null or an empty button list.
 */
package cloud.galvenor.mobile_sdk.pushes

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cloud.galvenor.mobile_sdk.logger.GalvenorLogger

internal abstract class GalvenorPushConverter<RemoteMessage> {

    protected val gson = lazy { Gson() }

    protected fun convertToGalvenorRemoteMessage(data: Map<String, String>): GalvenorRemoteMessage? {
        val pushUniqueKey = data["uniqueKey"]
        // A null or empty key is logged and yields null, so the push is dropped.
        if (pushUniqueKey.isNullOrEmpty()) {
            GalvenorLogger.log(this, "Unique key is empty")
            return null
        }
        val pushActionsType = object : TypeToken<List<PushActionButton>>() {}.type
        return GalvenorRemoteMessage(
            uniqueKey = pushUniqueKey,
            title = data["title"].orEmpty(),
            message = data["message"].orEmpty(),
            buttons = runCatching {
                // Absent or malformed buttons JSON becomes an empty list rather than failing the
                // whole conversion.
                gson.value.fromJson<List<PushActionButton>>(
                    data["buttons"],
                    pushActionsType
                )
            }.getOrNull().orEmpty(),
            clickUrl = data["clickUrl"],
            imageUrl = data["imageUrl"],
            payload = data["payload"]
        )
    }
}
