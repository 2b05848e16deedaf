package preferences.usecase

import app.preferences.PreferencesService

/** Holds the preferences service; its callers read it as [sharedPreferencesService]. */
class PreferencesHolder(@JvmField val sharedPreferencesService: PreferencesService)
