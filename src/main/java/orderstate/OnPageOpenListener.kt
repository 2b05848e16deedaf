package orderstate

import app.preferences.PreferencesService

/** The saved payment choice (the preferences), under the name the checkout reads it by. */
class OnPageOpenListener(@JvmField val repository: PreferencesService)
