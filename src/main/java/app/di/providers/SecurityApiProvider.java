/*
 * Builds a Retrofit implementation of VersionApi on every get() call. It uses the same Moshi,
 * timeout and HeaderInterceptor setup as the other API providers, but passes no VersionCache and
 * sets no authenticator. With no VersionCache in the interceptor, building this API does not
 * depend on VersionCache. LongPollProvider in turn builds a VersionCache from a VersionApi, and
 * FeatApiProvider passes that cache to its interceptor. Each call creates a new OkHttpClient and a
 * new proxy.
 */
package app.di.providers;

import dagger.internal.InstanceFactory;
import android.content.Context;
import app.network.headers.HeaderInterceptor;
import app.network.headers.TokenStore;
import app.network.headers.VersionApi;
import app.preferences.PreferencesService;
import config.endpoint.ApiIntegration;
import retrofit2.Retrofit;
import com.squareup.moshi.Moshi;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
public final class SecurityApiProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<ApiIntegration> apiIntegrationProvider;
    public final javax.inject.Provider<TokenStore> authServiceProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final OnBottomSheetHeightChangeListener module;
    public final javax.inject.Provider<HeaderInterceptor.RequestEditor> requestEditorProvider;
    public final javax.inject.Provider<PreferencesService> sharedPreferencesServiceProvider;

    /**
     * Arguments bind positionally to apiIntegration, authService, sharedPreferences, context and
     * requestEditor. The parameter named lazyProvider fills the requestEditor field.
     */
    public SecurityApiProvider(OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener, javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider lazyProvider) {
        this.module = onBottomSheetHeightChangeListener;
        this.apiIntegrationProvider = provider;
        this.authServiceProvider = provider2;
        this.sharedPreferencesServiceProvider = provider3;
        this.contextProvider = provider4;
        this.requestEditorProvider = lazyProvider;
    }

    @Override
    public final Object get() {
        OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener = this.module;
        // All five providers are read before validation, so a throwing provider ends the call
        // before any check.
        ApiIntegration apiIntegration = this.apiIntegrationProvider.get();
        TokenStore tokenStore = this.authServiceProvider.get();
        PreferencesService preferencesService = this.sharedPreferencesServiceProvider.get();
        Context context = this.contextProvider.get();
        HeaderInterceptor.RequestEditor requestEditor = this.requestEditorProvider.get();
        onBottomSheetHeightChangeListener.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiIntegration, "apiIntegration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenStore, "authService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesService, "sharedPreferencesService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestEditor, "requestEditor");
        // A null base URL fails the check under the name "baseUrl" before any client is built.
        String baseUrl = apiIntegration.getBaseUrl();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        Moshi httpClient = builder.build();
        OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The timeouts match the other API clients: 5 seconds to connect and 10 seconds per read.
        builder2.connectTimeout(5L, timeUnit);
        builder2.readTimeout(10L, timeUnit);
        // This client is built without a security agent.
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(tokenStore, preferencesService, context, null, requestEditor);
        // No authenticator follows, so a 401 on a version request is returned as-is rather than
        // retried.
        builder2.interceptors().add(headerInterceptor);
        OkHttpClient networkClient = new OkHttpClient(builder2);
        Retrofit.Builder builder3 = new Retrofit.Builder();
        // Retrofit throws IllegalArgumentException if the base URL path does not end in "/".
        builder3.baseUrl(baseUrl);
        builder3.client(networkClient);
        builder3.addConverterFactory(MoshiConverterFactory.create(httpClient));
        Object create = builder3.build().create(VersionApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (VersionApi) create;
    }
}
