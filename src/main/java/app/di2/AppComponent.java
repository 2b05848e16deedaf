/*
 * Builds the app-wide object graph by hand from a ProvidersModule, a CollectionUtils, the Android
 * Context and IntegrationSettings. Every service provider is a DoubleCheck around a factory that
 * receives the module plus the providers it needs, so each service is created on its first get()
 * and reused afterwards. The endpoint, preference and token providers feed header and security
 * setup, which feeds the MobileApiService that the session, place, feature and event services draw
 * on. A second chain built the same way feeds the long-poll based order, courier and transaction
 * trackers. Alias fields then point at these same provider objects, so every alias hands out one
 * shared instance.
 */
package app.di2;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import androidx.work.WorkManager;
import dagger.internal.InstanceFactory;

import android.content.Context;

import cart.CartService;

import app.common.FlagHolder;

import integration.IntegrationSettings;

import app.core.WorkerFactory;

import app.customerplace.CustomerPlaceService;

import app.di.base.ClientProvider;
import app.di.base.ConstantProvider;
import app.di.providers.OrderStatusUpdateServiceFactory;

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

import config.endpoint.ApiIntegration;

import features.FeaturesInfoService;

import app.di.providers.WorkManagerFactory;

import app.network.headers.HeaderInterceptor;
import app.network.headers.LongPollApi;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.network.headers.TokenStore;
import app.network.headers.VersionCache;

import app.order.api.OrderState;

import app.preferences.PreferencesService;

import com.google.android.exoplayer2.source.MediaSource;

import app.cart.observer.CartUpdateObserver;

import app.remote2.CountryCallbackApi;

import app.repository.OrderCallbacks;

import app.session2.AuthStorage;

import layout.CollectionUtils;

import app.service2.TransactionsUpdateService;

import eventapi.UpdateEventService;

import com.pelraro.cache.database.room.FeatDatabase;

/**
 * DataModule reads public provider fields such as userRepositoryProvider, orderStateProvider and
 * analyticsProvider straight off this object, so renaming or retyping a field also affects that
 * graph.
 */
public final class AppComponent implements ServiceMode {
    /**
     * Field initializers run before the constructor body, so this reference is available even
     * while the providers below are still unassigned.
     */
    public final AppComponent externalService = this;
    public final CollectionUtils settings;
    public final IntegrationSettings appDataStorage;
    public final Provider<CartUpdateObserver> remoteApiServiceProvider;
    /**
     * Wraps the IntegrationSettings passed in, so factories that take providers can receive it;
     * each get() returns that same object.
     */
    public final Provider appDataStorageInstance;
    public final Provider<ApiIntegration> remoteApiRepositoryProvider;
    /**
     * Wraps the Context passed in, and each get() returns that same Context; it is raw-typed, so
     * readers must cast.
     */
    public final Provider appContext;
    public final Provider<PreferencesService> pushTokenServiceProvider;
    public final Provider<TokenStore> tokenProvider;
    public final Provider<HeaderInterceptor.RequestEditor> headersHeaderWriterProvider;
    public final Provider<VersionCache> urlProvider2;
    public final Provider<MobileApiService> userRepositoryProvider;
    public final Provider<SessionState> sessionStateProvider;
    public final Provider<CartService> analyticsProvider;
    public final Provider<FeatDatabase> featDatabaseProvider;
    public final Provider<CustomerPlaceService> customerPlaceServiceProvider;
    public final Provider<OrderState> orderStateProvider;
    public final Provider<UpdateEventService> updateEventServiceProvider;
    public final Provider<FeaturesInfoService> featuresInfoServiceProvider;
    public final Provider<FlagHolder> flagHolderProvider;
    public final Provider<WorkManager> workManagerProvider;
    /** The media cache (one SimpleCache on the "media" folder) the catalog's video sources and VideoPreloadWorker share. */
    public final Provider mediaCacheProvider;
    public final Provider<MediaSource.Factory> useCaseProvider;
    public final Provider<AuthStorage> authStorageProvider;
    public final Provider<LongPollApi> pagingRepositoryProvider;
    public final Provider<OrderCallbacks> orderRepositoryProvider;
    public final Provider<CountryCallbackApi> loyaltyCardRepositoryProvider;
    public final Provider<TransactionsUpdateService> promoCodeCheckUseCaseProvider;

    // The names screens read these providers under (each is one of the fields above).
    // userRepositoryProvider: the backend API
    public final Provider<MobileApiService> apiProvider;
    public final Provider<MobileApiService> apiClientProvider;
    public final Provider<MobileApiService> apiServiceProvider;
    public final Provider<MobileApiService> featApiProvider;
    public final Provider<MobileApiService> appProvider;
    public final Provider<MobileApiService> clientApiProvider;
    public final Provider<MobileApiService> remoteServiceProvider;
    public final Provider<MobileApiService> notificationsApiProvider;
    // featDatabaseProvider: the Room database
    public final Provider<FeatDatabase> databaseProvider;
    // pushTokenServiceProvider: the key-value preferences
    public final Provider<PreferencesService> preferencesProvider;
    public final Provider<PreferencesService> preferencesServiceProvider;
    public final Provider<PreferencesService> settingsProvider;
    public final Provider<PreferencesService> authProvider;
    public final Provider<PreferencesService> storageProvider;
    public final Provider<PreferencesService> localStorageProvider;
    public final Provider<PreferencesService> settingsStorageProvider;
    public final Provider<PreferencesService> appPreferencesProvider;
    // appContext: the application context
    public final Provider contextProvider;
    // appContext: the map presenter's location source (the device's location comes through the context)
    public final Provider locationSourceProvider;
    // sessionStateProvider: the session (tokens, signed-in state)
    public final Provider<SessionState> sessionProvider;
    public final Provider<SessionState> authApiProvider;
    public final Provider<SessionState> userStoresProvider;
    // analyticsProvider: the in-memory cart
    public final Provider<CartService> cartProvider;
    public final Provider<CartService> storeProvider;
    public final Provider<CartService> cartRepositoryProvider;
    public final Provider<CartService> cartStorageProvider;
    // customerPlaceServiceProvider: the chosen delivery place
    public final Provider<CustomerPlaceService> placesProvider;
    // authStorageProvider: the order draft (ClearOrderUseCase clears it)
    public final Provider<AuthStorage> orderStorageProvider;
    public final Provider<OrderState> cacheProvider;
    // orderRepositoryProvider: the live order status (long poll)
    public final Provider<OrderCallbacks> orderStatusTrackerProvider;
    // promoCodeCheckUseCaseProvider: the live payment-transaction status
    public final Provider<TransactionsUpdateService> transactionsManagerProvider;
    // loyaltyCardRepositoryProvider: the courier info tracker
    public final Provider<CountryCallbackApi> courierInfoUpdateManagerProvider;
    // remoteApiServiceProvider: the cart update observer
    public final Provider<CartUpdateObserver> remoteApiProvider;
    // remoteApiRepositoryProvider: the backend endpoints
    public final Provider<ApiIntegration> apiConfigProvider;
    public final Provider<ApiIntegration> apiSettingsProvider;
    // featuresInfoServiceProvider: the feature availability service
    public final Provider<FeaturesInfoService> featureStoreProvider;
    // useCaseProvider: the cached media-source factory
    public final Provider<MediaSource.Factory> cacheSourceFactoryProvider;
    /**
     * This provider is not wrapped in DoubleCheck, so each get() calls Dispatchers.getIO() again,
     * which returns the shared kotlinx IO dispatcher. Because it is set at declaration, it is
     * ready before the constructor runs.
     */
    public final Provider<kotlinx.coroutines.CoroutineDispatcher> dispatchersProvider = kotlinx.coroutines.Dispatchers::getIO; // the background dispatcher (ZaltaZaPresenter)

    /**
     * Inside this constructor the parameter featApiProvider is the ProvidersModule handed to every
     * factory. It shadows the field of the same name, which is only set near the end, as an alias
     * of userRepositoryProvider. Statement order matters: each factory receives providers assigned
     * above it, and Java rejects reading a blank final field before it is assigned, so a new
     * provider must go below every provider it needs.
     */
    public AppComponent(ProvidersModule featApiProvider, CollectionUtils settings, Context context, IntegrationSettings appDataStorage) {
        this.settings = settings;
        this.appDataStorage = appDataStorage;
        // DoubleCheck makes the provider lazy and memoized: the wrapped factory's get() runs once,
        // on the first request from any thread, and every later get() returns that instance.
        this.remoteApiServiceProvider = DoubleCheck.provider(new ConstantProvider(5, featApiProvider));
        this.appDataStorageInstance = InstanceFactory.create(appDataStorage);
        this.remoteApiRepositoryProvider = DoubleCheck.provider(new RemoteFactory(featApiProvider, 5, appDataStorageInstance));
        this.appContext = InstanceFactory.create(context);
        // This one preferences provider goes to the token store, the security and refresh setups,
        // the API service, the long-poll chain and DataModule, so all of them share a single
        // PreferencesService.
        this.pushTokenServiceProvider = DoubleCheck.provider(new TokenFactory(featApiProvider, appContext, appDataStorageInstance, 3));
        // MediaCacheProvider backs three providers here, with trailing arguments 0, 1 and 2,
        // giving a TokenStore, an UpdateEventService and the media cache. The integer is the only
        // thing that differs between them, so changing it changes what gets built.
        this.tokenProvider = DoubleCheck.provider(new MediaCacheProvider(featApiProvider, pushTokenServiceProvider, 0));
        this.headersHeaderWriterProvider = DoubleCheck.provider(new IntegrationSettingsFactory(featApiProvider, appDataStorageInstance));
        // This provider is kept local because only urlProvider2 consumes it.
        Provider integrationSettingsProvider = DoubleCheck.provider(new SecurityApiProvider(featApiProvider, remoteApiRepositoryProvider, tokenProvider,
                pushTokenServiceProvider, appContext, headersHeaderWriterProvider));
        this.urlProvider2 = DoubleCheck.provider(new LongPollProvider(featApiProvider, integrationSettingsProvider, 1));
        // This provider is kept local because only the MobileApiService provider below consumes
        // it.
        Provider integrationProvider = DoubleCheck.provider(new FeatRefreshApiProvider(featApiProvider, remoteApiRepositoryProvider, tokenProvider,
                pushTokenServiceProvider, appContext, urlProvider2, headersHeaderWriterProvider));
        // Depends on almost every provider built so far. The session, customer place, update event
        // and feature info providers below, and DataModule, all draw on this one MobileApiService.
        this.userRepositoryProvider = DoubleCheck.provider(new FeatApiProvider(featApiProvider, remoteApiRepositoryProvider, tokenProvider,
                pushTokenServiceProvider, integrationProvider, appContext, urlProvider2, headersHeaderWriterProvider));
        this.sessionStateProvider = DoubleCheck.provider(new IntegrationProvider(featApiProvider, remoteApiRepositoryProvider, userRepositoryProvider, tokenProvider, 0));
        this.analyticsProvider = DoubleCheck.provider(new CartObserverProvider(featApiProvider, remoteApiServiceProvider, 0));
        this.featDatabaseProvider = DoubleCheck.provider(new DatabaseFactory(featApiProvider, 5, appContext));
        this.customerPlaceServiceProvider = DoubleCheck.provider(new CacheFactory(featApiProvider, userRepositoryProvider, featDatabaseProvider, 2));
        // Receives only the module, so no other provider here feeds the OrderState instance.
        this.orderStateProvider = DoubleCheck.provider(new ClientProvider(featApiProvider));
        this.updateEventServiceProvider = DoubleCheck.provider(new MediaCacheProvider(featApiProvider, userRepositoryProvider, 1));
        this.featuresInfoServiceProvider = DoubleCheck.provider(new CartObserverProvider(featApiProvider, userRepositoryProvider, 1));
        this.flagHolderProvider = DoubleCheck.provider(new TimerFactory(8, featApiProvider));
        this.workManagerProvider = DoubleCheck.provider(new WorkManagerFactory(featApiProvider, appContext));
        // The chained assignment makes the field and the local one provider object, so the
        // media-source factory below and readers of mediaCacheProvider share the same cache.
        Provider promosSource = this.mediaCacheProvider = DoubleCheck.provider(new MediaCacheProvider(featApiProvider, appContext, 2));
        this.useCaseProvider = DoubleCheck.provider(new ExoPlayerCacheFactory(featApiProvider, promosSource));
        this.authStorageProvider = DoubleCheck.provider(new WorkerFactory(featApiProvider, analyticsProvider, customerPlaceServiceProvider, 1));
        // This chain runs parallel to the API service's and reuses the same endpoint, token,
        // preference, context, version cache and header providers. The order status, courier and
        // transaction providers below hang off it.
        this.pagingRepositoryProvider = DoubleCheck.provider(new ApiServiceFactory(featApiProvider, remoteApiRepositoryProvider, tokenProvider,
                pushTokenServiceProvider, appContext, urlProvider2, headersHeaderWriterProvider));
        this.orderRepositoryProvider = DoubleCheck.provider(new OrderStatusUpdateServiceFactory(featApiProvider, pagingRepositoryProvider));
        this.loyaltyCardRepositoryProvider = DoubleCheck.provider(new LongPollProvider(featApiProvider, pagingRepositoryProvider, 0));
        this.promoCodeCheckUseCaseProvider = DoubleCheck.provider(new CartObserverProvider(featApiProvider, pagingRepositoryProvider, 2));
        // The names screens read (see the aliases declared above).
        this.apiProvider = userRepositoryProvider;
        // Aliases copy the provider reference rather than wrapping a new DoubleCheck, so each
        // alias returns the instance the original built. Giving an alias its own DoubleCheck would
        // create a second instance.
        this.apiClientProvider = userRepositoryProvider;
        this.apiServiceProvider = userRepositoryProvider;
        this.featApiProvider = userRepositoryProvider;
        this.appProvider = userRepositoryProvider;
        this.clientApiProvider = userRepositoryProvider;
        this.remoteServiceProvider = userRepositoryProvider;
        this.notificationsApiProvider = userRepositoryProvider;
        this.databaseProvider = featDatabaseProvider;
        this.preferencesProvider = pushTokenServiceProvider;
        this.preferencesServiceProvider = pushTokenServiceProvider;
        this.settingsProvider = pushTokenServiceProvider;
        this.authProvider = pushTokenServiceProvider;
        this.storageProvider = pushTokenServiceProvider;
        this.localStorageProvider = pushTokenServiceProvider;
        this.settingsStorageProvider = pushTokenServiceProvider;
        this.appPreferencesProvider = pushTokenServiceProvider;
        this.contextProvider = appContext;
        // This alias hands out the same raw Context as contextProvider, not a separate object.
        this.locationSourceProvider = appContext;
        this.sessionProvider = sessionStateProvider;
        this.authApiProvider = sessionStateProvider;
        this.userStoresProvider = sessionStateProvider;
        this.cartProvider = analyticsProvider;
        this.storeProvider = analyticsProvider;
        this.cartRepositoryProvider = analyticsProvider;
        this.cartStorageProvider = analyticsProvider;
        this.placesProvider = customerPlaceServiceProvider;
        this.orderStorageProvider = authStorageProvider;
        this.cacheProvider = orderStateProvider;
        this.orderStatusTrackerProvider = orderRepositoryProvider;
        this.transactionsManagerProvider = promoCodeCheckUseCaseProvider;
        this.courierInfoUpdateManagerProvider = loyaltyCardRepositoryProvider;
        this.remoteApiProvider = remoteApiServiceProvider;
        this.apiConfigProvider = remoteApiRepositoryProvider;
        this.apiSettingsProvider = remoteApiRepositoryProvider;
        this.featureStoreProvider = featuresInfoServiceProvider;
        this.cacheSourceFactoryProvider = useCaseProvider;
    }

    // Provider names the profile screens read (each is one of the fields above).
    public Provider<SessionState> getUploadClientProvider() { return sessionStateProvider; }
    /**
     * Each getter returns an existing field unchanged, so callers get the shared memoized
     * instance.
     */
    public Provider<PreferencesService> getSettingsModule() { return pushTokenServiceProvider; }
    public Provider<CustomerPlaceService> getPartnerProvider() { return customerPlaceServiceProvider; }
    public Provider<MobileApiService> getClientProvider() { return userRepositoryProvider; }
    // The promotions screen's city storage: the preferences, which keep the chosen city's id.
    public Provider<PreferencesService> getCityStorageProvider() { return pushTokenServiceProvider; }
}
