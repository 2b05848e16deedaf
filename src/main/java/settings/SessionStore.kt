package settings

import app.preferences.PreferencesService
import storage.Store

/** The signed-in user's stored session in the preferences; log out clears it. */
class SessionStore(private val prefs: PreferencesService) : Store {
    override fun clear() {
        prefs.clearTokens()
    }
}
