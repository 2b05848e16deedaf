package app.di.providers;

import android.content.Context;
import app.network.headers.HeaderInterceptor;
import app.network.headers.TokenStore;
import app.network.headers.VersionApi;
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
 * Builds VersionApi with the same base URL, timeouts and headers as the other API clients, but
 * with no VersionCache and no authenticator.
 */
public final class SecurityApiProvider implements Factory {
    public final Provider<ApiIntegration> apiIntegrationProvider;
    public final Provider<TokenStore> authServiceProvider;
    public final Provider<Context> contextProvider;
    public final OnBottomSheetHeightChangeListener module;
    public final Provider<HeaderInterceptor.RequestEditor> requestEditorProvider;
    public final Provider<PreferencesService> sharedPreferencesServiceProvider;

    /**
     * The order is positional: the sixth argument, the lazy one, supplies the RequestEditor. A
     * swapped raw provider only fails with ClassCastException in get.
     */
    public SecurityApiProvider(OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener, Provider provider, Provider provider2, Provider provider3, Provider provider4, LazyProvider lazyProvider) {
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
        ApiIntegration apiIntegration = this.apiIntegrationProvider.get();
        TokenStore tokenStore = this.authServiceProvider.get();
        PreferencesService preferencesService = this.sharedPreferencesServiceProvider.get();
        Context context = this.contextProvider.get();
        HeaderInterceptor.RequestEditor requestEditor = this.requestEditorProvider.get();
        onBottomSheetHeightChangeListener.getClass();
        Intrinsics.checkNotNullParameter(apiIntegration, "apiIntegration");
        Intrinsics.checkNotNullParameter(tokenStore, "authService");
        Intrinsics.checkNotNullParameter(preferencesService, "sharedPreferencesService");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(requestEditor, "requestEditor");
        // The base URL is read at build time, so a later change only affects clients built after
        // it.
        String baseUrl = apiIntegration.getBaseUrl();
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        HttpClient.Builder builder = new HttpClient.Builder();
        builder.addInterceptor(new LoggingInterceptor());
        // This logging client is handed only to the converter factory; requests are sent through
        // networkClient below.
        HttpClient httpClient = new HttpClient(builder);
        NetworkClient.Builder builder2 = new NetworkClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder2.connectTimeout(5L, timeUnit);
        builder2.readTimeout(10L, timeUnit);
        // This client is built without a security agent.
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(tokenStore, preferencesService, context, null, requestEditor);
        // A VersionCache is constructed from a VersionApi, so requiring one here would make
        // VersionApi depend on itself; null is passed instead.
        builder2.interceptors.add(headerInterceptor);
        // No authenticator is set, as in the refresh API client.
        NetworkClient networkClient = new NetworkClient(builder2);
        RetrofitFactory.Builder builder3 = new RetrofitFactory.Builder();
        builder3.baseUrl(baseUrl);
        builder3.client = networkClient;
        builder3.addConverterFactory(new ConverterFactory(httpClient));
        Object create = builder3.build().create(VersionApi.class);
        // A null from create fails here, not at first use.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (VersionApi) create;
    }
}
