// Stand-in for the CRM/push SDK's push message, which no registry serves (Kotlin: callers name its arguments).
package cloud.galvenor.mobile_sdk.pushes

/** Read from JSON by Gson as well, so a list or text the JSON lacks may still be null. */
data class GalvenorRemoteMessage(
    val uniqueKey: String,
    val title: String,
    val message: String,
    val buttons: List<PushActionButton>,
    val clickUrl: String?,
    val imageUrl: String?,
    val payload: String?,
)
