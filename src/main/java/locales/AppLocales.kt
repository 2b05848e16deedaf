package locales

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/** Bridge for AppCompatDelegate.getApplicationLocales under a made-up name: [locales] is the list. */
class AppLocales private constructor(@JvmField val locales: LocaleListCompat) {
    companion object {
        @JvmStatic fun applicationLocales(): AppLocales = AppLocales(AppCompatDelegate.getApplicationLocales())
    }
}
