/*
 * Checks that the connectivity listeners registered by the started Application, and two screens
 * that watch the network, react to changes. A lost network and a later connectivity broadcast must
 * both reach ConnectionState. Offline, a banner tap must not open the banner's details. The
 * address search must swap its results for a placeholder while the network is lost. Tests that
 * start a backend shut it down in finally, because this class has no teardown.
 */
package network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.core.os.bundleOf
import app.catalog.model.Store
import app.common.NetworkStateConnectivityManager
import app.search.address.AddressSearchFragment
import app.service2.CityServiceImpl
import com.pelraro.feat.R
import com.pelraro.feat.ui.app.AppActivity
import kotlinx.coroutines.runBlocking
import com.pelraro.feat.ui.banners.BannersFragment
import network.InstallationException.ErrorReason.CONNECTED
import network.InstallationException.ErrorReason.DISCONNECTED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppLauncher
import testing.Screens

/** A connectivity change reaches the app's connection state and the screens that check the network. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityJobsTest {
    private val application = RuntimeEnvironment.getApplication()
    /**
     * This is the manager for Robolectric's application, whose shadow the tests use to read the
     * registered callbacks and to set the network info.
     */
    private val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The started Application registered the network callback and the receiver: both post to ConnectionState. */
    @Test
    fun aLostNetworkAndALaterBroadcastReachTheConnectionState() {
        // single() fails if the Application registered no ConnectivityNetworkCallback, or more
        // than one.
        val callback = shadowOf(manager).networkCallbacks.filterIsInstance<ConnectivityNetworkCallback>().single()
        callback.onLost(manager.activeNetwork!!)
        assertEquals(DISCONNECTED, ConnectionState.state.value)

        // The broadcast carries no noConnectivity extra, which the receiver turns into CONNECTED
        // (see ConnectivityStateTest). Idling the main looper delivers it.
        application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
        assertEquals(CONNECTED, ConnectionState.state.value)
    }

    /** Offline, a banner tap in the profile shows the no-network notice instead of opening the banner. */
    @Test
    fun offlineABannerTapShowsTheNoNetworkNotice() {
        val backend = AppLauncher.backend()
        try {
            AppLauncher.choosePlace()
            // Screens.signIn returns a pair, and only the profile fragment is used here.
            val (_, profile) = Screens.signIn(AppLauncher.launch(), backend)
            val banners = profile.childFragmentManager.fragments.filterIsInstance<BannersFragment>().single()

            // With no active network info, the app sees no network before the tap.
            shadowOf(manager).setActiveNetworkInfo(null)
            Screens.tap(banners, profile.getString(com.pelraro.feat.R.string.gift_banner_none)) // the gift banner (ObviRiaItemsKt) shows its points label

            // Offline, the banners fragment stays in its loading state and adds no details
            // fragment.
            assertTrue(banners.loadingState.value)
            assertTrue(banners.childFragmentManager.fragments.none { it is obviria.ObviRiaDetailsFragment })
        } finally {
            backend.shutdown()
        }
    }

    /** The address search's list gives way to the no-network placeholder while the network is lost, and comes back with it. */
    @Test
    fun aLostNetworkSwapsTheAddressSearchForThePlaceholderUntilItReturns() {
        val backend = AppLauncher.backend()
        try {
            val activity = AppLauncher.launch() as AppActivity
            // Builds the city argument that the search screen needs. It fetches the city through a
            // CityServiceImpl wired from the app component's own API, database and preferences,
            // then maps the entity with StoreMapper. runBlocking is needed because fetchBranch
            // suspends.
            val city = runBlocking {
                val component = AppLauncher.component()
                val cities = CityServiceImpl(component.featApiProvider.get(), component.featDatabaseProvider.get().cityDao(), component.preferencesProvider.get())
                Store.StoreMapper().mapFromEntity(cities.fetchBranch("city-riverton"))
            }
            val screen = AddressSearchFragment().apply { arguments = bundleOf("extra_city" to city) }
            activity.replaceFragment(screen, true)
            AppLauncher.idle()
            val results = screen.requireView().findViewById<View>(R.id.llAddressSearchResultMessage)!!
            // The search listens through NetworkStateConnectivityManager, a separate callback from
            // the Application's. single() fails if none or several are registered.
            val callback = shadowOf(manager).networkCallbacks.filterIsInstance<NetworkStateConnectivityManager>().single()

            callback.onLost(manager.activeNetwork!!)
            // The long idle lets the lost-network state reach the screen before the placeholder is
            // checked.
            AppLauncher.idle(40)
            assertTrue(screen.requireView().findViewById<View>(R.id.tvNoNetworkPlaceholder)!!.isShown)
            assertFalse(results.isShown)

            // Restoring the network must hide the placeholder and show the results area again.
            callback.onAvailable(manager.activeNetwork!!)
            AppLauncher.idle()
            assertFalse(screen.requireView().findViewById<View>(R.id.tvNoNetworkPlaceholder)!!.isShown)
            assertTrue(results.isShown)
        } finally {
            backend.shutdown()
        }
    }
}
