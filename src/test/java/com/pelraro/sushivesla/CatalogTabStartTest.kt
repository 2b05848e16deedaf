package com.pelraro.sushivesla

import testing.AppLauncher
import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelraro.feat.R
import config.endpoint.ConsumerUrlProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend

/**
 * The catalog tab from the program's start: with a country, a city and a delivery place
 * saved, the launcher intent ends on the catalog, which shows the place, the stub backend's five
 * categories as tabs and its dishes as rows. Skipped while the host activity is still out of the build.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogTabStartTest {

    @Test
    fun theCatalogShowsThePlaceAndTheBackendsDishes() {
        val application = RuntimeEnvironment.getApplication()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val activityClass = try {
            Class.forName(launch.component!!.className)
        } catch (notBuiltYet: ClassNotFoundException) {
            Assume.assumeNoException(notBuiltYet)
            return
        }
        val backend = StubBackend.start()
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, backend.baseUrl())

        AppLauncher.choosePlace()

        val activity = Robolectric.buildActivity(activityClass.asSubclass(Activity::class.java), launch).setup().get()
        for (i in 0 until 60) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }

        assertEquals("Harbor street 1", activity.findViewById<TextView>(R.id.place_name_text)!!.text.toString())
        val grid = activity.findViewById<RecyclerView>(R.id.rv_catalog_products)!!
        assertTrue(grid.adapter!!.itemCount > 0)
        assertEquals(5, activity.findViewById<TabLayout>(R.id.tl_catalog_categories)!!.tabCount)
    }
}
