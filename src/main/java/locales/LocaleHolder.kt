package locales

import androidx.compose.ui.text.intl.LocaleList
import java.util.Locale

/**
 * Bridge for the current locale list (Compose's LocaleList.current) under a made-up name: its
 * [locales] as platform locales.
 */
class LocaleHolder private constructor(@JvmField val locales: List<Locale>) {
    companion object {
        @JvmStatic fun getCurrent(): LocaleHolder = LocaleHolder(LocaleList.current.localeList.map { it.platformLocale })
    }
}
