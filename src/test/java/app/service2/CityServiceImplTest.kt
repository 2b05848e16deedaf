/*
 * Builds CityServiceImpl from an API client aimed at a fresh StubBackend, an in-memory Room
 * database and a PreferencesStore, all made before each test and closed after it. The test calls
 * the service in order: nothing chosen yet, a sync that fills Room, a lookup by country, then
 * fetching one city and mapping it so it becomes the chosen one.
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.StubBackend
import testing.JobEnd

/** Cities: loaded from the stub backend into Room, the choice kept in the preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class CityServiceImplTest {
    private lateinit var backend: StubBackend
    private lateinit var db: FeatDatabase
    private lateinit var service: CityServiceImpl

    @Before
    fun setUp() {
        backend = StubBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val api = StubClients.plainApi(backend.baseUrl())
        // In memory, so nothing outlives the test; Robolectric runs the test on the main thread,
        // so Room's main-thread check is turned off.
        db = Room.inMemoryDatabaseBuilder(app, FeatDatabase::class.java).allowMainThreadQueries().build()
        service = CityServiceImpl(api, db.cityDao(), PreferencesStore({ }, app))
    }

    @After
    fun tearDown() {
        db.close()
        JobEnd.finish(backend)
    }

    @Test
    fun citiesAreCachedAndTheChosenOneIsRemembered() = runBlocking {
        assertNull(service.getBranch()) // nothing chosen yet

        // syncBranch must run first, because the lookup by country below reads what it stored.
        service.syncBranch()
        val russian = service.loadValue("country-ru")
        assertEquals(listOf("city-riverton"), russian.map { it.id })
        assertTrue(service.getCachedBranch().enabled) // the default city

        // The fetched city becomes the chosen one by passing through mapResponse, as the next
        // check shows.
        service.mapResponse(service.fetchBranch("city-lakeside"))
        assertEquals("city-lakeside", service.getBranch()?.id)
    }
}
