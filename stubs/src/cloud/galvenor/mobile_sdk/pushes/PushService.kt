// Stand-in for the CRM/push SDK's Firebase push service, which no registry serves; it converts with the SDK's GalvenorPushConverter.
package cloud.galvenor.mobile_sdk.pushes

import com.google.firebase.messaging.RemoteMessage

/** A message is a CRM push when its data has a unique key. */
internal object PushService : GalvenorPushConverter<RemoteMessage>() {

    fun toPushData(message: RemoteMessage): Map<String, String> = message.data

    fun parsePushData(data: Map<String, String>): GalvenorRemoteMessage? = convertToGalvenorRemoteMessage(data)
}
