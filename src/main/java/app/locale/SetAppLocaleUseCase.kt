package app.locale

import javax.inject.Inject
import localization.LocaleSettings
import v4.IsoCode

/** Applies a language to the app (LocaleSettings hands it to AppCompat's per-app locales). */
class SetAppLocaleUseCase @Inject constructor(private val localeSettings: LocaleSettings) {
    operator fun invoke(isoCode: IsoCode) = localeSettings.setAppLocale(isoCode)
}
