/*
 * Tests profile deletion against the stub backend with a real sign-in. It points the app at the
 * stub through a system property, signs in with a code read back from the stub and loads the
 * customer. It then feeds reasons through the length filter into the view model and deletes. The
 * view model's state and a second getCustomer call are checked at the end. The property is cleared
 * in tearDown, so later tests do not take this backend's URL.
 */
package profile.delete

import app.customer.CustomerApiHolder
import app.remote.impl.AuthApiImpl
import app.remote.impl.CustomerApiImpl
import auth.CodeVerifier
import config.endpoint.ConsumerUrlProvider
import injection.AppComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend
import testing.JobEnd

/**
 * Delete account against the stub backend, signed in: a reason over 300 characters is not taken,
 * a shorter one is, and deleting removes the customer (the session no longer finds it).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDeleteTest {
    /**
     * A new stub backend is started for each test instance and finished in tearDown.
     */
    private val backend = StubBackend.start()

    @After
    fun tearDown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        JobEnd.finish(backend)
    }

    @Test
    fun aTooLongReasonIsRefusedAndDeletingRemovesTheCustomer() {
        // Set before any provider below is read.
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, backend.baseUrl())
        // The cast fails unless the application component is an AppComponentImpl.
        val component = (di.BackgroundModifier.applicationComponent as AppComponentImpl).componentImpl
        val api = component.userRepositoryProvider.get()
        val auth = AuthApiImpl(api, component.sessionStateProvider.get())
        runBlocking {
            // The code this step requests is read back from the stub by lastCode and verified,
            // which signs the session in.
            CodeVerifier(auth).confirmCode(PHONE, 11)
            auth.verifyPhoneNumber(backend.lastCode(PHONE), PHONE)
        }
        val customers = CustomerApiImpl(api)
        // Loads the customer once, so the test knows it exists before the delete.
        runBlocking { customers.getCustomer() }

        val viewModel = ProfileDeleteViewModel(CustomerApiHolder(customers))
        // The handler refers to updateReason by its name and JVM descriptor, a method taking a
        // String and returning void; the filter wraps the handler.
        val reason = ReasonLengthFilter(
            ReasonChangeHandler(1, viewModel, ProfileDeleteViewModel::class.java, "updateReason", "updateReason(Ljava/lang/String;)V", 0),
        )
        // 301 characters are refused: the state keeps a null reason.
        reason.invoke("x".repeat(301))
        assertEquals(ProfileDeleteUiState.ProfileDeleteLoaded(null), viewModel.uiState.value)
        reason.invoke("moving away")
        assertEquals(ProfileDeleteUiState.ProfileDeleteLoaded("moving away"), viewModel.uiState.value)

        viewModel.deleteCustomerProfile()
        // Polls for about three seconds, 30 steps of 100 ms, running the main looper each time so
        // the delete's posted results are handled.
        repeat(30) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(viewModel.uiState.value is ProfileDeleteUiState.ProfileDeleteLoaded)
        // After the delete, getCustomer fails; runCatching turns that failure into the asserted
        // result.
        assertTrue(runCatching { runBlocking { customers.getCustomer() } }.isFailure)
    }

    private companion object {
        const val PHONE = "+7 (900) 123-45-67"
    }
}
