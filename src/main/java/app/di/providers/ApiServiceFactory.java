/*
 * Assembles a Retrofit-backed LongPollApi on each get(). It pulls six dependencies from its
 * providers and null-checks them and the base URL. It then builds a Moshi converter with Kotlin
 * reflection support and an OkHttp client that carries a HeaderInterceptor, and binds both to the
 * base URL from ApiIntegration. Every call builds a new Moshi, client and Retrofit instance;
 * nothing is kept between calls except the providers.
 */
package app.di.providers;

import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import android.content.Context;
import app.network.headers.HeaderInterceptor;
import app.network.headers.LongPollApi;
import app.network.headers.TokenStore;
import app.network.headers.VersionCache;
import config.endpoint.ApiIntegration;
import dagger.internal.Factory;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.PreferencesService;

public final class ApiServiceFactory implements Factory {
    public final OnBottomSheetHeightChangeListener module;

    public final Provider<ApiIntegration> apiIntegrationProvider;

    public final Provider<TokenStore> authServiceProvider;

    public final Provider<PreferencesService> sharedPreferencesServiceProvider;

    public final Provider<Context> contextProvider;

    public final Provider<VersionCache> securityAgentProvider;

    public final Provider<HeaderInterceptor.RequestEditor> requestEditorProvider;

    public ApiServiceFactory(OnBottomSheetHeightChangeListener module, Provider<ApiIntegration> apiIntegrationProvider, Provider<TokenStore> authServiceProvider, Provider<PreferencesService> sharedPreferencesServiceProvider, Provider<Context> contextProvider, Provider<VersionCache> securityAgentProvider, Provider<HeaderInterceptor.RequestEditor> requestEditorProvider) {
        this.module = module;
        this.apiIntegrationProvider = apiIntegrationProvider;
        this.authServiceProvider = authServiceProvider;
        this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
        this.contextProvider = contextProvider;
        this.securityAgentProvider = securityAgentProvider;
        this.requestEditorProvider = requestEditorProvider;
    }

    @Override
    public final Object get() {
        // All six providers are queried before any null check, so an exception from a provider
        // surfaces before the module check.
        ApiIntegration apiIntegration = apiIntegrationProvider.get();
        TokenStore authService = authServiceProvider.get();
        PreferencesService sharedPreferencesService = sharedPreferencesServiceProvider.get();
        Context context = contextProvider.get();
        VersionCache securityAgent = securityAgentProvider.get();
        HeaderInterceptor.RequestEditor requestEditor = requestEditorProvider.get();

        // Throws NullPointerException if module is null; module contributes nothing else to the
        // result.
        module.getClass();
        Intrinsics.checkNotNullParameter(apiIntegration, "apiIntegration");
        Intrinsics.checkNotNullParameter(authService, "authService");
        Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(securityAgent, "securityAgent");
        Intrinsics.checkNotNullParameter(requestEditor, "requestEditor");
        // The base URL comes from ApiIntegration; Retrofit's baseUrl(String) throws
        // IllegalArgumentException for a malformed URL or a path that does not end in '/'.
        String baseUrl = apiIntegration.getBaseUrl();
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // Converter, client with the header interceptor, then the API service built on both
        Moshi.Builder clientBuilder = new Moshi.Builder();
        // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, so types without
        // generated adapters can still be converted.
        clientBuilder.add(new KotlinJsonAdapterFactory());
        Moshi client = clientBuilder.build();
        OkHttpClient.Builder serviceClientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connecting fails after 5 seconds, while a read may stall for up to 45 seconds before the
        // call fails with a timeout.
        serviceClientBuilder.connectTimeout(5L, unit);
        serviceClientBuilder.readTimeout(45L, unit);
        // The interceptor receives the token store, preferences, context, VersionCache and request
        // editor, and every request sent by this client passes through it.
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(
                authService,
                sharedPreferencesService,
                context,
                securityAgent,
                requestEditor
        );
        // Registered through interceptors() rather than networkInterceptors(), so it runs once per
        // call, before redirects and retries.
        serviceClientBuilder.interceptors().add(headerInterceptor);
        // new OkHttpClient(builder) yields the same client as builder.build().
        OkHttpClient serviceClient = new OkHttpClient(serviceClientBuilder);
        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        apiBuilder.baseUrl(baseUrl);
        // The client is set separately from the baseUrl(baseUrl) call above.
        apiBuilder.client(serviceClient);
        // Request bodies and responses are converted with the Moshi instance built above.
        apiBuilder.addConverterFactory(MoshiConverterFactory.create(client));

        // create() returns a dynamic proxy implementing LongPollApi; each call on it goes through
        // the client and converter configured here.
        Object obj = apiBuilder.build().create(LongPollApi.class);

        Intrinsics.checkNotNullExpressionValue(obj, "create(...)");
        return (LongPollApi) obj;
    }
}
