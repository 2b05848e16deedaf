/*
 * Builds CountryServiceImpl from an API client aimed at a fresh StubBackend, an in-memory Room
 * database and a PreferencesStore, recreated for each test. loadCountries fills Room, after which
 * the default country, its ISO code and the per-country phone lengths are read back. Finally
 * setSelectedCountryCode changes the code the service reports.
 */
package app.service2

import android.app.Application
import androidx.room.Room
import app.network.headers.StubClients
import com.pelraro.cache.database.room.FeatDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.StubBackend
import testing.JobEnd

/** Countries: loaded from the stub backend into Room; the phone code follows the chosen country. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class CountryServiceImplTest {
    private lateinit var backend: StubBackend
    private lateinit var db: FeatDatabase
    private lateinit var service: CountryServiceImpl

    @Before
    fun setUp() {
        backend = StubBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val api = StubClients.plainApi(backend.baseUrl())
        // Robolectric runs the test on the main thread, so main-thread queries must be allowed.
        db = Room.inMemoryDatabaseBuilder(app, FeatDatabase::class.java).allowMainThreadQueries().build()
        service = CountryServiceImpl(api, db.countryDao(), PreferencesStore({ }, app))
    }

    @After
    fun tearDown() {
        db.close()
        JobEnd.finish(backend)
    }

    @Test
    fun defaultCountryGivesThePhoneCodeUntilAnotherIsChosen() = runBlocking {
        assertNull(service.getDefaultCountry()) // nothing cached yet

        // Until loadCountries fills Room the default is null; afterwards it is country-ru, and its
        // ISO code RU becomes the selected one.
        service.loadCountries()
        assertEquals("country-ru", service.getDefaultCountry()?.id)
        assertEquals("RU", service.getSelectedCountryCodeIso())
        // single() fails if BY is missing or listed twice; its phone length must be 12.
        assertEquals(12, service.getCountryCodes().single { it.iso == "BY" }.phoneLength)

        // Choosing BY replaces the RU taken from the default country.
        service.setSelectedCountryCode("BY")
        assertEquals("BY", service.getSelectedCountryCodeIso())
    }
}
