package app.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/** The app's settings as the models read them: the per-app locales set through AppCompat. */
object AppSettings {
    /** The per-app [locales]; empty when none is set (the device's locale applies). */
    class AppLocales(@JvmField val locales: LocaleListCompat)

    @JvmStatic
    fun getAppLocales(): AppLocales = AppLocales(AppCompatDelegate.getApplicationLocales())
}
