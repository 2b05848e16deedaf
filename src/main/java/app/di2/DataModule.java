/*
 * Builds the catalog and group providers on top of a finished AppComponent, using a CommonUtils
 * feature object that every factory receives. Each provider is a memoized DoubleCheck. Shared
 * services such as the API, database, preferences, order state, customer place and cart providers
 * are read from AppComponent, so both graphs use the same instances. One TypedDelegate-built
 * SettingsStore feeds the group store, retry, sync, cache, loader and mapper providers. After the
 * graph is built, alias fields point at the same providers under other names.
 */
package app.di2;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import cartimpl.CartServiceImpl;

import app.common.CommonUtils;

import country.usecase.CountryServiceHolder;

import api.client.TypedDelegate;

import app.di.providers.CartServiceFactory;
import app.di.providers.CatalogOrderServicesFactory;
import app.di.providers.ConstructorApiFactory;
import app.di.providers.ConstructorCountryFactory;
import app.di.providers.ConstructorFeatFactory;
import app.di.providers.DatabaseProviderFactory;
import app.di.providers.Environment2;

import app.di.stats.StatsFactory;

import app.group.loading.GroupCache;
import app.group.loading.GroupLoader;
import app.group.loading.GroupLoaderRetry;
import app.group.loading.GroupMapper;
import app.group.loading.GroupStore;
import app.group.loading.GroupSync;

import app.language.ServiceProvider;

import catalog.nomenclature.CatalogNomenclatureService;

import app.settings.SettingsStore;

import catalog.usecase.GetCatalogStopListUseCase;

public final class DataModule {
    public final Provider<CatalogNomenclatureService> statsProvider;
    public final Provider<SettingsStore> holderProvider;
    public final Provider<GroupStore> groupStoreProvider;
    public final Provider<CountryServiceHolder> countryServiceHolderProvider;
    public final Provider<GroupLoaderRetry> groupLoaderRetryProvider;
    public final Provider<GroupSync> groupSyncProvider;
    public final Provider<GroupCache> groupCacheProvider;
    public final Provider<GroupLoader> groupLoaderProvider;
    public final Provider<GetCatalogStopListUseCase> settingsStoreProvider;
    public final Provider<GroupMapper> groupMapperProvider;
    public final Provider<CartServiceImpl> priceCalculatorProvider;
    // The same providers under the names the constructor presenters read.
    public final Provider<GroupLoaderRetry> mapperProvider;
    public final Provider<CountryServiceHolder> syncProvider;
    public final Provider<GroupSync> queryProvider;
    public final Provider<GroupMapper> storeProvider;
    public final Provider<GroupLoader> keyProvider;
    public final Provider<GroupStore> shopProvider;
    public final Provider<GetCatalogStopListUseCase> checkoutProvider;
    public final Provider<GroupCache> getSelectedConstructorUseCaseProvider;
    public final Provider<GroupLoader> constructorSummaryUseCaseProvider;
    public final Provider<SettingsStore> constructorRepositoryProvider;

    /**
     * Reads appComponent's provider fields, so it must run after AppComponent's constructor has
     * finished. Statement order follows dependencies, as it does there.
     */
    public DataModule(AppComponent appComponent, CommonUtils feature) {
        // This local provider is built on the shared API service, and only statsProvider uses it.
        Provider regionInterface = DoubleCheck.provider(new ConstructorFeatFactory(feature, appComponent.userRepositoryProvider, 1));
        this.statsProvider = DoubleCheck.provider(new CatalogOrderServicesFactory(feature, regionInterface, appComponent.orderStateProvider, 2));
        // TypedDelegate takes only the feature object. Its provider is passed to six of the
        // providers below and is also exposed as constructorRepositoryProvider.
        this.holderProvider = DoubleCheck.provider(new TypedDelegate(feature));
        this.groupStoreProvider = DoubleCheck.provider(new ConstructorApiFactory(feature, holderProvider, 0));
        // Combines the API, database and preferences providers from AppComponent; only
        // countryServiceHolderProvider uses it.
        Provider constructorApiProvider = DoubleCheck.provider(new DatabaseProviderFactory(feature, appComponent.userRepositoryProvider, appComponent.featDatabaseProvider,
                appComponent.pushTokenServiceProvider, 2));
        this.countryServiceHolderProvider = DoubleCheck.provider(new ConstructorCountryFactory(feature, constructorApiProvider, 1));
        this.groupLoaderRetryProvider = DoubleCheck.provider(new StatsFactory(feature, 10, holderProvider));
        this.groupSyncProvider = DoubleCheck.provider(new ConstructorFeatFactory(feature, holderProvider, 0));
        this.groupCacheProvider = DoubleCheck.provider(new CartServiceFactory(feature, holderProvider, 1));
        this.groupLoaderProvider = DoubleCheck.provider(new ConstructorCountryFactory(feature, holderProvider, 0));
        // This local is not AppComponent.databaseProvider: it is a ConstructorApiFactory over the
        // API service, and only the stop-list provider below uses it.
        Provider databaseProvider = DoubleCheck.provider(new ConstructorApiFactory(feature, appComponent.userRepositoryProvider, 1));
        this.settingsStoreProvider = DoubleCheck.provider(new Environment2(feature, appComponent.orderStateProvider, databaseProvider,
                appComponent.customerPlaceServiceProvider, 1));
        this.groupMapperProvider = DoubleCheck.provider(new ServiceProvider(12, feature, holderProvider, false));
        // Reuses AppComponent's cart provider, so the CartServiceImpl provider works on the same
        // CartService as the rest of the app.
        this.priceCalculatorProvider = DoubleCheck.provider(new CartServiceFactory(feature, appComponent.analyticsProvider, 0));
        // Aliases share the memoized instances. keyProvider and constructorSummaryUseCaseProvider
        // both point at groupLoaderProvider.
        this.mapperProvider = groupLoaderRetryProvider;
        this.syncProvider = countryServiceHolderProvider;
        this.queryProvider = groupSyncProvider;
        this.storeProvider = groupMapperProvider;
        this.keyProvider = groupLoaderProvider;
        this.shopProvider = groupStoreProvider;
        this.checkoutProvider = settingsStoreProvider;
        this.getSelectedConstructorUseCaseProvider = groupCacheProvider;
        this.constructorSummaryUseCaseProvider = groupLoaderProvider;
        this.constructorRepositoryProvider = holderProvider;
    }
}
