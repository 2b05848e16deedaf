package network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import network.InstallationException.ErrorReason.CONNECTED
import network.InstallationException.ErrorReason.DISCONNECTED
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The started Application registers the network callback and the connectivity receiver: a change reaches ConnectionState. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityRegistrationTest {
    private val application = RuntimeEnvironment.getApplication()
    private val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Test
    fun aLostNetworkAndALaterBroadcastReachTheConnectionState() {
        val callback = shadowOf(manager).networkCallbacks.filterIsInstance<ConnectivityNetworkCallback>().single()
        callback.onLost(manager.activeNetwork!!)
        assertEquals(DISCONNECTED, ConnectionState.state.value)

        application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
        assertEquals(CONNECTED, ConnectionState.state.value)
    }
}
