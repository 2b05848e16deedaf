package app.service2

import android.app.Application
import androidx.room.Room
import app.network.headers.MobileApiService
import com.pelraro.cache.database.room.FeatDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.StubBackend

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
        val api = Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(MobileApiService::class.java)
        db = Room.inMemoryDatabaseBuilder(app, FeatDatabase::class.java).allowMainThreadQueries().build()
        service = CityServiceImpl(api, db.cityDao(), PreferencesStore({ }, app))
    }

    @After
    fun tearDown() {
        db.close()
        backend.shutdown()
    }

    @Test
    fun citiesAreCachedAndTheChosenOneIsRemembered() = runBlocking {
        assertNull(service.getBranch()) // nothing chosen yet

        service.syncBranch()
        val russian = service.loadValue("country-ru")
        assertEquals(listOf("city-riverton"), russian.map { it.id })
        assertTrue(service.getCachedBranch().enabled) // the default city

        service.mapResponse(service.fetchBranch("city-lakeside"))
        assertEquals("city-lakeside", service.getBranch()?.id)
    }
}
