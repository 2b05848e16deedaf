/*
 * Robolectric creates the CountingApplication named in @Config before the test runs. This lets the
 * test count how many times the base class ResourceLoaderKt calls initServices while the
 * application is created; exactly one call is expected.
 */
package base

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Application base class sets up the services once, when the application is created. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResourceLoaderStartTest.CountingApplication::class)
class ResourceLoaderStartTest {

    class CountingApplication : ResourceLoaderKt() {
        var servicesSetUp = 0

        /**
         * Supplies a real component built for this application.
         */
        override fun getComponent(): Any = injection.AppComponentImpl(this)

        override fun initServices() {
            // Only counts the call and does not call super, so no services are actually set up.
            servicesSetUp++
        }
    }

    @Test
    fun creatingTheApplicationSetsUpItsServicesOnce() {
        val application = RuntimeEnvironment.getApplication() as CountingApplication
        assertEquals(1, application.servicesSetUp)
    }
}
