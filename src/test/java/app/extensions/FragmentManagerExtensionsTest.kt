/*
 * Drives the FragmentManager extension functions replaceFragment and addFragment in a real
 * activity built by Robolectric. It then inspects the manager's fragments, their hidden flags and
 * the primary navigation fragment. The tag passed in is how a screen already in the manager is
 * found again. executePendingTransactions is called before each check so every committed
 * transaction has run.
 */
package app.extensions

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How the host switches screens: a tab already open is shown again, not opened twice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentManagerExtensionsTest {

    /**
     * Gives the fragments a container view whose id is CONTAINER, the id both tests pass to the
     * extensions.
     */
    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    @Test
    fun switchingToAnOpenScreenReusesItAndHidesTheCurrentOne() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        val catalog = Fragment()
        manager.replaceFragment(CONTAINER, catalog, "CatalogFragment")
        // Switching to a second tag must leave the catalog in the manager but hidden, not removed.
        manager.replaceFragment(CONTAINER, Fragment(), "CartFragment")
        manager.executePendingTransactions()
        assertTrue(catalog.isHidden)

        // A new fragment comes in under a tag that already exists. The test expects the first
        // catalog instance to be shown and made primary instead, so the new fragment is never
        // added and the count stays at 2.
        manager.replaceFragment(CONTAINER, Fragment(), "CatalogFragment")
        manager.executePendingTransactions()
        assertSame(catalog, manager.primaryNavigationFragment)
        assertFalse(catalog.isHidden)
        assertEquals(2, manager.fragments.size)
    }

    @Test
    fun addFragmentReplacesTheContent() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        manager.addFragment(CONTAINER, Fragment(), "SplashFragment")
        val main = Fragment()
        // After a second addFragment into the same container, only the last fragment is expected
        // to remain. The splash is removed rather than kept hidden.
        manager.addFragment(CONTAINER, main, "MainFragment")
        manager.executePendingTransactions()
        assertEquals(listOf(main), manager.fragments)
        assertSame(main, manager.primaryNavigationFragment)
    }

    private companion object {
        const val CONTAINER = 0x0f000001
    }
}
