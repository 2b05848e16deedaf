package app.locale

import app.preferences.PreferencesService
import javax.inject.Inject
import v4.IsoCode

/** The language the user chose for the app, as saved in the preferences. */
class GetCurrentLocaleUseCase @Inject constructor(private val preferencesService: PreferencesService) {
    operator fun invoke(): IsoCode = preferencesService.appLocale
}
