package localization

import v4.IsoCode

/** The app's language: switching it (AppCompat per-app locales) and the one saved. Implemented by LocaleSettingsAdapter. */
interface LocaleSettings {
    fun setAppLocale(newIsoCode: IsoCode)

    fun getAppLocale(): IsoCode
}
