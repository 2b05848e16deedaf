/*
 * Assembles a Retrofit implementation of MobileApiService on every get() call. It resolves seven
 * dependencies, null-checks them, and reads the base URL from ApiIntegration. It then configures
 * an OkHttpClient with a HeaderInterceptor and a FeatAuthenticator, and creates the service with a
 * Moshi converter. The authenticator depends on a TokenRefreshApi, which FeatRefreshApiProvider
 * builds with the same interceptor setup but without an authenticator. Because each call creates a
 * new OkHttpClient, callers that invoke get() repeatedly get separate clients that share no
 * connection state.
 */
package app.di.providers;

import dagger.internal.InstanceFactory;
import android.content.Context;
import app.network.headers.FeatAuthenticator;
import app.network.headers.HeaderInterceptor;
import app.network.headers.MobileApiService;
import app.network.headers.TokenRefreshApi;
import app.network.headers.TokenStore;
import app.network.headers.VersionCache;
import app.preferences.PreferencesService;
import config.endpoint.ApiIntegration;
import retrofit2.Retrofit;
import com.squareup.moshi.Moshi;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
public final class FeatApiProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<ApiIntegration> apiIntegrationProvider;
    public final javax.inject.Provider<TokenStore> authServiceProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<TokenRefreshApi> featRefreshApiProvider;
    public final OnBottomSheetHeightChangeListener module;
    public final javax.inject.Provider<HeaderInterceptor.RequestEditor> requestEditorProvider;
    public final javax.inject.Provider<VersionCache> securityAgentProvider;
    public final javax.inject.Provider<PreferencesService> sharedPreferencesServiceProvider;

    /**
     * Arguments are bound strictly by position: apiIntegration, authService, sharedPreferences,
     * featRefreshApi, context, securityAgent, requestEditor. The raw providers are stored into
     * typed fields, so a misordered argument surfaces only as ClassCastException when get() reads
     * it.
     */
    public FeatApiProvider(OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener, javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider lazyProvider, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7) {
        this.module = onBottomSheetHeightChangeListener;
        this.apiIntegrationProvider = provider;
        this.authServiceProvider = provider2;
        this.sharedPreferencesServiceProvider = provider3;
        this.featRefreshApiProvider = lazyProvider;
        this.contextProvider = provider5;
        this.securityAgentProvider = provider6;
        this.requestEditorProvider = provider7;
    }

    @Override
    public final Object get() {
        OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener = this.module;
        // All seven providers are resolved before any null check, so an exception from any
        // provider ends get() before validation begins.
        ApiIntegration apiIntegration = this.apiIntegrationProvider.get();
        TokenStore tokenStore = this.authServiceProvider.get();
        PreferencesService preferencesService = this.sharedPreferencesServiceProvider.get();
        TokenRefreshApi tokenRefreshApi = this.featRefreshApiProvider.get();
        Context context = this.contextProvider.get();
        VersionCache versionCache = this.securityAgentProvider.get();
        HeaderInterceptor.RequestEditor requestEditor = this.requestEditorProvider.get();
        onBottomSheetHeightChangeListener.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiIntegration, "apiIntegration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenStore, "authService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesService, "sharedPreferencesService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenRefreshApi, "featRefreshApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(versionCache, "securityAgent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestEditor, "requestEditor");
        // The base URL is read fresh on each call, so a client built after ApiIntegration changes
        // targets the new host.
        String baseUrl = apiIntegration.getBaseUrl();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // The Kotlin reflective adapter factory lets Moshi decode Kotlin classes that have no
        // generated adapters.
        Moshi httpClient = builder.build();
        // OkHttp consults the authenticator after a 401 response, and it uses the refresh API and
        // the token store to decide whether to retry.
        FeatAuthenticator featAuthenticator = new FeatAuthenticator(tokenRefreshApi, tokenStore);
        OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connection setup is capped at 5 seconds and each read at 10 seconds. For example, a
        // server that accepts the connection but stalls 12 seconds before replying fails with a
        // timeout.
        builder2.connectTimeout(5L, timeUnit);
        builder2.readTimeout(10L, timeUnit);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(tokenStore, preferencesService, context, versionCache, requestEditor);
        // As an application interceptor it runs once per call, and the retry request returned by
        // the authenticator does not pass through it again.
        builder2.interceptors().add(headerInterceptor);
        builder2.authenticator(featAuthenticator);
        OkHttpClient networkClient = new OkHttpClient(builder2);
        Retrofit.Builder builder3 = new Retrofit.Builder();
        builder3.baseUrl(baseUrl);
        builder3.client(networkClient);
        builder3.addConverterFactory(MoshiConverterFactory.create(httpClient));
        // Retrofit creates a dynamic proxy for the interface, and checkNotNullExpressionValue
        // guards the Kotlin-side non-null contract on that result.
        Object create = builder3.build().create(MobileApiService.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (MobileApiService) create;
    }
}
