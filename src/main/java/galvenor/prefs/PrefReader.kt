/*
 * Two lambdas read preferences again on each call: one returns the in-app config string, or an
 * empty string when it is absent. The other decodes the push-token map from JSON.
 */
package galvenor.prefs

import cloud.galvenor.mobile_sdk.pushes.PrefPushToken
import cloud.galvenor.mobile_sdk.utils.f_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cloud.galvenor.mobile_sdk.preferences.SharedPreferencesStore

// 🔄 Ленивая выборка строки с конфигом
val inAppConfigReader = {
    f_2.a.c(null, SharedPreferencesStore.StringGetter("IN_APP_CONFIG", null)) ?: ""
}

// 🔄 Ленивая загрузка токенов пушей
val pushTokensReader: () -> Map<String, PrefPushToken> = {
    val json = f_2.a.c(null, SharedPreferencesStore.StringGetter("key_push_tokens", null))
    runCatching {
        // The TypeToken keeps the generic map type for Gson. A missing value makes Gson return
        // null and the cast fail, so that case yields an empty map, as does any parse error.
        val type = object : TypeToken<Map<String, PrefPushToken>>() {}.type
        Gson().fromJson<Any>(json, type) as Map<String, PrefPushToken>
    }.getOrDefault(emptyMap())
}
