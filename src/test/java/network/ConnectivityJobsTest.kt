package network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import com.pelraro.feat.ui.banners.BannersFragment
import cyvorio.ui.CyvoRioFragment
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
            val activity = AppLauncher.launch()
            activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cyvoRioFragmentMenu
            AppLauncher.idle()
            val account = activity.supportFragmentManager.fragments.filterIsInstance<CyvoRioFragment>().single()
            val auth = account.childFragmentManager.findFragmentByTag("AuthMainFragment")!!
            auth.requireView().findViewById<EditText>(R.id.et_phone)!!.setText("9001234567")
            auth.requireView().findViewById<View>(R.id.button)!!.performClick()
            AppLauncher.idle()
            auth.requireView().findViewById<EditText>(R.id.pv_auth_code)!!.setText(backend.lastCode("79001234567")!!)
            AppLauncher.idle()
            val profile = account.childFragmentManager.findFragmentByTag("ProfileFragment")!!
            val banners = profile.childFragmentManager.fragments.filterIsInstance<BannersFragment>().single()

            shadowOf(manager).setActiveNetworkInfo(null)
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            val root = ((banners.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
            all(root).first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    all(node).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Every fourth roll" } }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            AppLauncher.idle()

            assertTrue(banners.loadingState.value)
            assertTrue(banners.childFragmentManager.fragments.none { it is obviria.ObviRiaDetailsFragment })
        } finally {
            backend.shutdown()
        }
    }
}
