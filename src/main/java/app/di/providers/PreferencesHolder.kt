// Kept beside the provider that builds it: the README leaves the folder preferences/ (DataStore internals) out.
package preferences.usecase

import app.preferences.PreferencesService

/** Holds the preferences service; its callers read it as [sharedPreferencesService]. */
class PreferencesHolder(@JvmField val sharedPreferencesService: PreferencesService)
