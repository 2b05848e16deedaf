/*
 * Exercises phone sign-in over HTTP against StubBackend. setUp builds the real network stack from
 * the DI providers by hand, with the base URL pointed at the stub through a system property. The
 * resulting MobileApiService is wrapped in AuthApiImpl with a SessionState over the same token
 * store. Each test requests a code, reads the code the stub issued, and confirms it. A correct
 * code makes isAuthorized true and clearSession makes it false again; a wrong code fails with HTTP
 * 400 and leaves no session.
 */
package auth

import android.app.Application
import app.common.DeviceTokenHeaderInterceptor
import app.di.providers.FeatApiProvider
import app.di.providers.FeatRefreshApiProvider
import app.di.providers.OnBottomSheetHeightChangeListener
import app.di.providers.SecurityApiProvider
import app.network.headers.MobileApiService
import app.network.headers.SessionState
import app.network.headers.TokenRefreshApi
import app.network.headers.TokenStore
import app.network.headers.VersionApi
import app.network.headers.VersionCache
import app.remote.impl.AuthApiImpl
import app.service2.PreferencesStore
import config.endpoint.ApiIntegration
import config.endpoint.ConsumerUrlProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.backend.StubBackend
import testing.JobEnd

/**
 * Phone sign-in as the auth presenter runs it, against the stub backend: the code is requested for
 * the masked number (CodeVerifier), then confirmed (the verify use case's AuthApi), which stores
 * the session; logging out clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class PhoneSignInTest {
    private lateinit var backend: StubBackend
    private lateinit var auth: AuthApiImpl

    @Before
    fun setUp() {
        backend = StubBackend.start()
        // The property is set before the providers below build their clients, and cleared in
        // tearDown so no later test reuses this backend's address.
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesStore({ }, app)
        // Tokens are kept in preferences backed by the Robolectric application, and the same store
        // is handed to every provider and to SessionState.
        val tokens = TokenStore(prefs)
        val editor = DeviceTokenHeaderInterceptor { "device-1" }
        val module = OnBottomSheetHeightChangeListener()
        val integration = Provider<ApiIntegration> { ConsumerUrlProvider() }
        // The build order is required: the version API feeds VersionCache, the cache feeds the
        // refresh API, and both feed the main API. InstanceFactory.create wraps each finished
        // instance as a provider for the next step.
        val versionApi = SecurityApiProvider(module, integration, { tokens }, { prefs }, { app },
            InstanceFactory.create(editor) as InstanceFactory<*>).get() as VersionApi
        val versionCache = VersionCache(versionApi)
        val refreshApi = FeatRefreshApiProvider(module, integration, { tokens }, { prefs }, { app },
            InstanceFactory.create(versionCache) as InstanceFactory<*>, { editor }).get() as TokenRefreshApi
        val api = FeatApiProvider(module, integration, { tokens }, { prefs },
            InstanceFactory.create(refreshApi) as InstanceFactory<*>, { app }, { versionCache }, { editor }).get() as MobileApiService
        // AuthApiImpl and SessionState get the same api and token store, so both work with the
        // same stored session.
        auth = AuthApiImpl(api, SessionState(backend.baseUrl(), api, tokens))
    }

    @After
    fun tearDown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        JobEnd.finish(backend)
    }

    /** The presenter's first step: the number as typed, with the country's digit count. */
    private suspend fun requestCode(phone: String, length: Int) {
        // Unlike CodeVerifierTest, the third argument is left out here.
        CodeVerifier(auth).confirmCode(phone, length)
    }

    @Test
    fun theCodeSentToTheMaskedNumberSignsInAndLogOutClearsTheSession() = runBlocking {
        requestCode(MASKED, 11)
        // The stub keeps the issued code under the masked number as it was typed. The code is
        // expected to be 4 characters long.
        val code = backend.lastCode(MASKED)
        assertEquals(4, code.length)

        ApiHolder(auth).client.verifyPhoneNumber(code, MASKED)
        assertTrue(auth.isAuthorized())

        auth.clearSession()
        assertFalse(auth.isAuthorized())
    }

    @Test
    fun aWrongCodeIsRefusedAsIncorrectAndLeavesNoSession() = runBlocking {
        requestCode(MASKED, 11)
        // Chooses a code guaranteed to differ from the issued one: "1111" if the stub issued
        // "0000", otherwise "0000".
        val wrong = if (backend.lastCode(MASKED) == "0000") "1111" else "0000"

        // runCatching captures the failure so its status and body can be checked. If it is not an
        // HttpException, the cast below throws and the test fails.
        val refused = runCatching { ApiHolder(auth).client.verifyPhoneNumber(wrong, MASKED) }.exceptionOrNull()

        assertEquals(400, (refused as HttpException).code())
        assertTrue(refused.response()!!.errorBody()!!.string().contains("CONFIRMATION_CODE_IS_INCORRECT"))
        assertFalse(auth.isAuthorized())
    }

    private companion object {
        const val MASKED = "+7 (900) 123-45-67"
    }
}
