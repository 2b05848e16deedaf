/*
 * Builds the refresh client and the version client through their providers, against a stub backend
 * whose address is passed in a system property. A HeaderInterceptor and a FeatAuthenticator are
 * then put on a new OkHttpClient, and requests go through it. Each test seeds the TokenStore,
 * makes a call that needs the signed-in customer, and checks the response code and which tokens
 * are left in preferences. signIn talks to the backend with a plain client, so its calls pass
 * through neither component.
 */
package app.network.headers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.common.DeviceTokenHeaderInterceptor;
import app.di.providers.FeatRefreshApiProvider;
import app.di.providers.OnBottomSheetHeightChangeListener;
import app.di.providers.SecurityApiProvider;
import app.service2.PreferencesStore;

import com.pelraro.remote.model.response.VersionResponse;

import config.endpoint.ConsumerUrlProvider;

import dagger.internal.InstanceFactory;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.StubBackend;

/**
 * The session's tokens against the stub backend: the refresh API client built by its provider,
 * the header interceptor and the authenticator that answers a 401 by refreshing and retrying.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's Application joins the build
public class SessionTokensTest {
    private static final String PHONE = "+79001234567";

    private StubBackend backend;
    private PreferencesStore prefs;
    private TokenStore tokens;
    private VersionCache versionCache;
    private TokenRefreshApi refreshApi;
    private HeaderInterceptor.RequestEditor editor;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        // The property is set before the providers are built, so the ConsumerUrlProvider instances
        // they create can pick up the backend's address. tearDown clears it so it does not reach
        // other tests.
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        prefs = new PreferencesStore(() -> { }, app);
        // TokenStore writes into prefs, which is why the tests read the tokens back through prefs.
        tokens = new TokenStore(prefs);
        // One editor with a fixed device token is shared by both providers and by the interceptor.
        editor = new DeviceTokenHeaderInterceptor(() -> "device-1");
        OnBottomSheetHeightChangeListener module = new OnBottomSheetHeightChangeListener();
        // The version API from SecurityApiProvider feeds the VersionCache that the refresh
        // provider and the interceptor also take, so it has to be built first.
        VersionApi versionApi = (VersionApi) new SecurityApiProvider(module, ConsumerUrlProvider::new,
                () -> tokens, () -> prefs, () -> app, (InstanceFactory) InstanceFactory.create(editor)).get();
        versionCache = new VersionCache(versionApi);
        refreshApi = (TokenRefreshApi) new FeatRefreshApiProvider(module, ConsumerUrlProvider::new,
                () -> tokens, () -> prefs, () -> app, (InstanceFactory) InstanceFactory.create(versionCache), () -> editor).get();
    }

    @After
    public void tearDown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY);
        backend.shutdown();
    }

    /** The client the main API is built on: header interceptor and refresh authenticator. */
    private OkHttpClient apiClient() {
        // A new client is built per request, but every client shares the same stores and refresh
        // API, so tokens refreshed in one request are seen by the next.
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(tokens, prefs, RuntimeEnvironment.getApplication(), versionCache, editor))
                .authenticator(new FeatAuthenticator(refreshApi, tokens))
                .build();
    }

    private Response get(String path) throws IOException {
        return apiClient().newCall(new Request.Builder().url(backend.baseUrl() + path).build()).execute();
    }

    /** Signs in at the stub's sign-in endpoints and returns the refresh token it issued. */
    private String signIn() throws IOException {
        OkHttpClient raw = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        // The start call's response is only closed. The code is then read from the backend.
        raw.newCall(new Request.Builder().url(backend.baseUrl() + "not-secure/api/v1/auth/start")
                .post(RequestBody.create("{\"phone\":\"" + PHONE + "\"}", json)).build()).execute().close();
        String body = "{\"phone\":\"" + PHONE + "\",\"code\":\"" + backend.lastCode(PHONE) + "\"}";
        try (Response r = raw.newCall(new Request.Builder().url(backend.baseUrl() + "not-secure/api/v1/auth/confirm")
                .post(RequestBody.create(body, json)).build()).execute()) {
            String text = r.body().string();
            // Pulls the refreshToken value out of the JSON body with a regex; (?s) lets the dots
            // cross line breaks. If the key is missing, replaceAll returns the whole body
            // unchanged.
            return text.replaceAll("(?s).*\"refreshToken\":\"([^\"]+)\".*", "$1");
        }
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheRequestRetried() throws IOException {
        String refresh = signIn();
        // A bad access token paired with a good refresh token makes the first request get 401, so
        // the authenticator has to refresh.
        tokens.saveTokens("expired", refresh);

        try (Response r = get("api/v1/customer/me")) {
            assertEquals(200, r.code());
            assertTrue(r.body().string().contains(PHONE));
        }
        assertNotNull(prefs.getAccessToken());
        // Both tokens must have changed, which shows that the refresh issued a new pair and it was
        // stored.
        assertNotEquals("expired", prefs.getAccessToken());
        assertNotEquals(refresh, prefs.getRefreshToken());
    }

    @Test
    public void failedRefreshClearsTheTokensAndHandsBackThe401() throws IOException {
        // Both tokens are unknown, so the refresh itself fails. The original 401 must reach the
        // caller, with both tokens removed.
        tokens.saveTokens("expired", "unknown-refresh-token");

        try (Response r = get("api/v1/customer/me")) {
            assertEquals(401, r.code());
        }
        assertNull(prefs.getAccessToken());
        assertNull(prefs.getRefreshToken());
    }

    @Test
    public void withoutARefreshTokenThe401IsHandedBack() throws IOException {
        // No tokens were saved, so there is nothing to refresh with.
        try (Response r = get("api/v1/customer/me")) {
            assertEquals(401, r.code());
        }
        assertNull(prefs.getAccessToken());
    }

    @Test
    public void securityCodeVersionIsReadThroughTheVersionCache() throws InterruptedException {
        RequestSecurityCodeVersion request = new RequestSecurityCodeVersion(versionCache, "security-code");
        // A suspend invoke is called from Java by passing it the continuation that runBlocking
        // supplies. The casts only make the types line up.
        VersionResponse version = (VersionResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> request.invoke((Continuation<? super VersionResponse>) cont));
        assertEquals("1", version.getVersion());
    }
}
