package app.di.providers;

import android.content.Context;
import app.network.headers.FeatAuthenticator;
import app.network.headers.HeaderInterceptor;
import app.network.headers.MobileApiService;
import app.network.headers.TokenRefreshApi;
import app.network.headers.TokenStore;
import app.network.headers.VersionCache;
import app.preferences.PreferencesService;
import config.endpoint.ApiIntegration;
import coroutine.bridge.RetrofitFactory;
import http.HttpClient;
import http.converter.ConverterFactory;
import http.logging.LoggingInterceptor;
import inject.Provider;
import inject.internal.Factory;
import inject.internal.LazyProvider;
import java.util.concurrent.TimeUnit;
import network.NetworkClient;
import util.collections.Intrinsics;

/**
 * Builds the main MobileApiService, bound to the integration's base URL, with header injection, a
 * token-refresh authenticator and fixed timeouts. Every call builds new clients.
 */
public final class FeatApiProvider implements Factory {
    public final Provider<ApiIntegration> apiIntegrationProvider;
    public final Provider<TokenStore> authServiceProvider;
    public final Provider<Context> contextProvider;
    public final Provider<TokenRefreshApi> featRefreshApiProvider;
    public final OnBottomSheetHeightChangeListener module;
    public final Provider<HeaderInterceptor.RequestEditor> requestEditorProvider;
    public final Provider<VersionCache> securityAgentProvider;
    public final Provider<PreferencesService> sharedPreferencesServiceProvider;

    /**
     * The order is positional: the fifth argument, the lazy one, supplies TokenRefreshApi. The
     * providers are raw, so a swapped argument compiles and only fails with ClassCastException in
     * get.
     */
    public FeatApiProvider(OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener, Provider provider, Provider provider2, Provider provider3, LazyProvider lazyProvider, Provider provider5, Provider provider6, Provider provider7) {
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
        ApiIntegration apiIntegration = this.apiIntegrationProvider.get();
        TokenStore tokenStore = this.authServiceProvider.get();
        PreferencesService preferencesService = this.sharedPreferencesServiceProvider.get();
        TokenRefreshApi tokenRefreshApi = this.featRefreshApiProvider.get();
        Context context = this.contextProvider.get();
        VersionCache versionCache = this.securityAgentProvider.get();
        HeaderInterceptor.RequestEditor requestEditor = this.requestEditorProvider.get();
        onBottomSheetHeightChangeListener.getClass();
        Intrinsics.checkNotNullParameter(apiIntegration, "apiIntegration");
        Intrinsics.checkNotNullParameter(tokenStore, "authService");
        Intrinsics.checkNotNullParameter(preferencesService, "sharedPreferencesService");
        Intrinsics.checkNotNullParameter(tokenRefreshApi, "featRefreshApi");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(versionCache, "securityAgent");
        Intrinsics.checkNotNullParameter(requestEditor, "requestEditor");
        // The base URL is read at build time, so a later change only affects services built after
        // it.
        String baseUrl = apiIntegration.getBaseUrl();
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // This logging client is handed only to the converter factory; requests are sent through
        // networkClient below.
        HttpClient.Builder builder = new HttpClient.Builder();
        builder.addInterceptor(new LoggingInterceptor());
        HttpClient httpClient = new HttpClient(builder);
        // The authenticator and the header interceptor receive the same TokenStore, so refresh and
        // request headers work from one token store.
        FeatAuthenticator featAuthenticator = new FeatAuthenticator(tokenRefreshApi, tokenStore);
        NetworkClient.Builder builder2 = new NetworkClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The limits are a 5 s connect and a 10 s read, the same values the refresh and version
        // API clients use.
        builder2.connectTimeout(5L, timeUnit);
        builder2.readTimeout(10L, timeUnit);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(tokenStore, preferencesService, context, versionCache, requestEditor);
        builder2.interceptors.add(headerInterceptor);
        // Only this client sets an authenticator; the refresh and version clients leave it unset.
        builder2.authenticator = featAuthenticator;
        NetworkClient networkClient = new NetworkClient(builder2);
        RetrofitFactory.Builder builder3 = new RetrofitFactory.Builder();
        builder3.baseUrl(baseUrl);
        builder3.client = networkClient;
        builder3.addConverterFactory(new ConverterFactory(httpClient));
        Object create = builder3.build().create(MobileApiService.class);
        // A null from create fails here, not at first use.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (MobileApiService) create;
    }
}
