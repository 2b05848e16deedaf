/*
 * Reads the order feedback reasons from a freshly started stub backend, through the feedback API
 * and the use case that wraps it. The use case is invoked as a function inside a blocking
 * coroutine.
 */
package app.data

import android.app.Application
import app.feedback.usecase.GetOrderFeedbackReasonsUseCase
import app.network.headers.StubClients
import app.remote.impl.OrderFeedbackApiImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** The review reasons, read through the SuspendingLoader interface as the use case calls it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuspendingLoaderTest {
    @Test
    fun reasonsAreReadThroughTheInterface() = runBlocking {
        val backend = StubBackend.start()
        try {
            val reasons = GetOrderFeedbackReasonsUseCase(OrderFeedbackApiImpl(StubClients.plainApi(backend.baseUrl())))()
            // single() fails if group 1 is missing or appears more than once, before the option
            // ids are checked.
            assertTrue("fr-late" in reasons.single { it.groupId == 1 }.options.map { it.id })
        } finally {
            // Shutting down in finally frees the backend even when the assertion fails.
            backend.shutdown()
        }
    }
}
