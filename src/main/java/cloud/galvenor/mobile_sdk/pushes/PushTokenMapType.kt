/*
 * Captures the generic Map<String, PrefPushToken> type so Gson can deserialize it.
 */
package cloud.galvenor.mobile_sdk.pushes

import com.google.gson.reflect.TypeToken

internal class PushTokenMapType : TypeToken<Map<String, PrefPushToken>>()
