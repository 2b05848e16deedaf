package network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.pelraro.feat.ui.banners.BannersFragment
import network.InstallationException.ErrorReason.CONNECTED
import network.InstallationException.ErrorReason.DISCONNECTED
import org.junit.Assert.assertEquals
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
    private val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The started Application registered the network callback and the receiver: both post to ConnectionState. */
    @Test
    fun aLostNetworkAndALaterBroadcastReachTheConnectionState() {
        val callback = shadowOf(manager).networkCallbacks.filterIsInstance<ConnectivityNetworkCallback>().single()
        callback.onLost(manager.activeNetwork!!)
        assertEquals(DISCONNECTED, ConnectionState.state.value)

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
            val (_, profile) = Screens.signIn(AppLauncher.launch(), backend)
            val banners = profile.childFragmentManager.fragments.filterIsInstance<BannersFragment>().single()

            shadowOf(manager).setActiveNetworkInfo(null)
            Screens.tap(banners, profile.getString(com.pelraro.feat.R.string.gift_banner_none)) // the gift banner (ObviRiaItemsKt) shows its points label

            assertTrue(banners.loadingState.value)
            assertTrue(banners.childFragmentManager.fragments.none { it is obviria.ObviRiaDetailsFragment })
        } finally {
            backend.shutdown()
        }
    }
}
