package app.di2;

import Aa.b0_2;

import android.content.Context;

import androidx.work.s_2;

import app.analytics.Analytics;

import app.common.FlagHolder;

import app.config.AppConfig;

import app.core.WorkerFactory;

import app.customer.CustomerPlaceService;

import app.di.base.ClientProvider;
import app.di.base.ConstantProvider;
import api.client.ServiceFactory;

import app.di.cache.CacheFactory;

import app.di.database.DatabaseFactory;

import app.di.providers.ApiServiceFactory;
import app.di.providers.CartObserverProvider;
import app.di.providers.ExoPlayerCacheFactory;
import app.di.providers.FeatApiProvider;
import app.di.providers.FeatRefreshApiProvider;
import app.di.providers.IntegrationProvider;
import app.di.providers.IntegrationSettingsFactory;
import app.di.providers.LongPollProvider;
import app.di.providers.MediaCacheProvider;
import app.di.providers.ProvidersModule;
import app.di.providers.SecurityApiProvider;

import app.di.remote.RemoteFactory;

import app.di.timer.TimerFactory;

import app.di.token.TokenFactory;

import app.endpoint.EndpointConfig;

import app.features.FeaturesInfoService;

import app.language.ServiceProvider;

import app.network.headers.HeaderInterceptor;
import app.network.headers.LongPollApi;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.network.headers.TokenStore;
import app.network.headers.VersionCache;

import app.order.api.OrderState;

import app.preferences.PreferencesService;

import app.promo.Promos;

import app.remote.RemoteApi;

import app.remote2.CountryCallbackApi;

import app.repository.OrderCallbacks;

import app.session2.AuthStorage;

import app.support.CompatUtils;

import app.token.TokenProvider;

import app.updates.UpdateEventService;

import com.pelraro.cache.database.room.FeatDatabase;

/**
 * Builds every application-wide provider once, in the constructor, and exposes each as a final
 * field that other modules such as DataModule read directly.
 */
public final class AppComponent implements ServiceMode {
    /**
     * Always refers to this same instance.
     */
    public final AppComponent externalService = this;
    public final CompatUtils settings;
    public final AppConfig appDataStorage;
    public final vd.c_2<RemoteApi> remoteApiServiceProvider;
    public final b0_2 appDataStorageInstance;
    public final vd.c_2<EndpointConfig> remoteApiRepositoryProvider;
    public final b0_2 appContext;
    public final vd.c_2<PreferencesService> pushTokenServiceProvider;
    public final vd.c_2<TokenStore> tokenProvider;
    public final vd.c_2<HeaderInterceptor.HeaderWriter> headersHeaderWriterProvider;
    public final vd.c_2<VersionCache> urlProvider2;
    public final vd.c_2<MobileApiService> userRepositoryProvider;
    public final vd.c_2<SessionState> sessionStateProvider;
    public final vd.c_2<Analytics> analyticsProvider;
    public final vd.c_2<FeatDatabase> featDatabaseProvider;
    public final vd.c_2<CustomerPlaceService> customerPlaceServiceProvider;
    public final vd.c_2<OrderState> orderStateProvider;
    public final vd.c_2<UpdateEventService> updateEventServiceProvider;
    public final vd.c_2<FeaturesInfoService> featuresInfoServiceProvider;
    public final vd.c_2<FlagHolder> flagHolderProvider;
    public final vd.c_2<s_2> workManagerProvider;
    public final vd.c_2<Promos.Builder> useCaseProvider;
    public final vd.c_2<AuthStorage> authStorageProvider;
    public final vd.c_2<LongPollApi> pagingRepositoryProvider;
    public final vd.c_2<OrderCallbacks> orderRepositoryProvider;
    public final vd.c_2<CountryCallbackApi> loyaltyCardRepositoryProvider;
    public final vd.c_2<TokenProvider> promoCodeCheckUseCaseProvider;

    /**
     * The assignment order follows the dependencies. Each factory receives provider fields
     * assigned above it, so moving a line ahead of what it reads no longer compiles, or passes
     * null when read through this.
     */
    public AppComponent(ProvidersModule featApiProvider, CompatUtils settings, Context context, AppConfig appDataStorage) {
        this.settings = settings;
        this.appDataStorage = appDataStorage;
        // Factories take their int argument in different positions: first for ConstantProvider,
        // TimerFactory and ServiceProvider, second for RemoteFactory, DatabaseFactory and
        // ServiceFactory, last for the rest. Match the position to the constructor.
        this.remoteApiServiceProvider = vd.a_2.a(new ConstantProvider(5, featApiProvider));
        // Factories receive appDataStorageInstance and appContext, never appDataStorage or context
        // themselves. The raw values are kept only in appDataStorage.
        this.appDataStorageInstance = b0_2.k(appDataStorage);
        this.remoteApiRepositoryProvider = vd.a_2.a(new RemoteFactory(featApiProvider, 5, appDataStorageInstance));
        this.appContext = b0_2.k(context);
        this.pushTokenServiceProvider = vd.a_2.a(new TokenFactory(featApiProvider, appContext, appDataStorageInstance, 3));
        // CartObserverProvider is also used with 1 and 2 below, with different inputs and
        // different result types. Keep each int paired with its field.
        this.tokenProvider = vd.a_2.a(new CartObserverProvider(featApiProvider, pushTokenServiceProvider, 0));
        this.headersHeaderWriterProvider = vd.a_2.a(new SecurityApiProvider(featApiProvider, appDataStorageInstance));
        // Kept only as a local. It is reachable solely through urlProvider2, which is built from
        // it next.
        vd.c_2 integrationSettingsProvider = vd.a_2.a(new IntegrationSettingsFactory(featApiProvider, remoteApiRepositoryProvider, tokenProvider,
                pushTokenServiceProvider, appContext, headersHeaderWriterProvider));
        this.urlProvider2 = vd.a_2.a(new FeatApiProvider(featApiProvider, integrationSettingsProvider, 1));
        // Needs urlProvider2, so it must follow it. Like the settings provider above, it is not
        // stored as a field.
        vd.c_2 integrationProvider = vd.a_2.a(new IntegrationProvider(featApiProvider, remoteApiRepositoryProvider, tokenProvider,
                pushTokenServiceProvider, appContext, urlProvider2, headersHeaderWriterProvider));
        // Takes integrationProvider and urlProvider2, so it comes after both. Many providers below
        // depend on it.
        this.userRepositoryProvider = vd.a_2.a(new FeatRefreshApiProvider(featApiProvider, remoteApiRepositoryProvider, tokenProvider,
                pushTokenServiceProvider, integrationProvider, appContext, urlProvider2, headersHeaderWriterProvider));
        // Needs userRepositoryProvider, so it cannot move above it.
        this.sessionStateProvider = vd.a_2.a(new ApiServiceFactory(featApiProvider, remoteApiRepositoryProvider, userRepositoryProvider, tokenProvider, 0));
        this.analyticsProvider = vd.a_2.a(new ExoPlayerCacheFactory(featApiProvider, remoteApiServiceProvider, 0));
        this.featDatabaseProvider = vd.a_2.a(new DatabaseFactory(featApiProvider, 5, appContext));
        this.customerPlaceServiceProvider = vd.a_2.a(new CacheFactory(featApiProvider, userRepositoryProvider, featDatabaseProvider, 2));
        // Depends on the module alone, so it could sit anywhere in this sequence.
        this.orderStateProvider = vd.a_2.a(new ClientProvider(featApiProvider));
        this.updateEventServiceProvider = vd.a_2.a(new CartObserverProvider(featApiProvider, userRepositoryProvider, 1));
        this.featuresInfoServiceProvider = vd.a_2.a(new ExoPlayerCacheFactory(featApiProvider, userRepositoryProvider, 1));
        this.flagHolderProvider = vd.a_2.a(new TimerFactory(8, featApiProvider));
        this.workManagerProvider = vd.a_2.a(new ServiceProvider(7, featApiProvider, appContext, false));
        // Local input for useCaseProvider only.
        vd.c_2 promosSource = vd.a_2.a(new CartObserverProvider(featApiProvider, appContext, 2));
        this.useCaseProvider = vd.a_2.a(new MediaCacheProvider(featApiProvider, promosSource));
        this.authStorageProvider = vd.a_2.a(new WorkerFactory(featApiProvider, analyticsProvider, customerPlaceServiceProvider, 1));
        // Feeds the three providers that follow, so it must stay ahead of them.
        this.pagingRepositoryProvider = vd.a_2.a(new LongPollProvider(featApiProvider, remoteApiRepositoryProvider, tokenProvider,
                pushTokenServiceProvider, appContext, urlProvider2, headersHeaderWriterProvider));
        this.orderRepositoryProvider = vd.a_2.a(new ServiceFactory(featApiProvider, 8, pagingRepositoryProvider));
        this.loyaltyCardRepositoryProvider = vd.a_2.a(new FeatApiProvider(featApiProvider, pagingRepositoryProvider, 0));
        this.promoCodeCheckUseCaseProvider = vd.a_2.a(new ExoPlayerCacheFactory(featApiProvider, pagingRepositoryProvider, 2));
    }
}
