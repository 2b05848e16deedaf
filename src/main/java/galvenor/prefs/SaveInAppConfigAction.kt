package galvenor.prefs

import cloud.galvenor.mobile_sdk.inapp.InAppConfigStore
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a block; nothing is emitted until a scope runs it.
 */
fun saveInAppConfigAction(config: String): suspend CoroutineScope.() -> Unit = {
    // 💾 Передаём новый json конфига в поток конфигурации
    InAppConfigStore.configFlow.emit(config)
}
