package app.service2

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import v4.IsoCode

/**
 * Switching the app's language hands it to AppCompat's per-app locales (applied once an activity
 * is there) and keeps the choice in the preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class LocaleSettingsAdapterTest {
    @Test
    fun chosenLanguageIsKept() {
        val prefs = PreferencesStore({ }, RuntimeEnvironment.getApplication())
        val settings = LocaleSettingsAdapter(prefs)
        val chosen = IsoCode.values().last()

        settings.setAppLocale(chosen)

        assertEquals(chosen, settings.getAppLocale())
        assertEquals(chosen, PreferencesStore({ }, RuntimeEnvironment.getApplication()).getAppLocale())
    }
}
