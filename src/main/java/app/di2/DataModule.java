package app.di2;

import api.client.GenericHolder;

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

import app.pricing.PriceCalculator;

import app.settings.SettingsStore;

import app.stats.Stats;

/**
 * Reads provider fields from appComponent, so its providers share those instances instead of
 * building new ones. A finished AppComponent has every field assigned, so any order of reads here
 * is valid.
 */
public final class DataModule {
    public final vd.c_2<Stats> statsProvider;
    public final vd.c_2<GenericHolder> holderProvider;
    public final vd.c_2<GroupStore> groupStoreProvider;
    public final vd.c_2<CountryServiceHolder> countryServiceHolderProvider;
    public final vd.c_2<GroupLoaderRetry> groupLoaderRetryProvider;
    public final vd.c_2<GroupSync> groupSyncProvider;
    public final vd.c_2<GroupCache> groupCacheProvider;
    public final vd.c_2<GroupLoader> groupLoaderProvider;
    public final vd.c_2<SettingsStore> settingsStoreProvider;
    public final vd.c_2<GroupMapper> groupMapperProvider;
    public final vd.c_2<PriceCalculator> priceCalculatorProvider;

    public DataModule(AppComponent appComponent, CommonUtils feature) {
        // Local input used only by statsProvider.
        vd.c_2 regionInterface = vd.a_2.a(new ConstructorFeatFactory(feature, appComponent.userRepositoryProvider, 1));
        this.statsProvider = vd.a_2.a(new CatalogOrderServicesFactory(feature, regionInterface, appComponent.orderStateProvider, 2));
        // Assigned before the six providers that take it, and that order must be kept.
        this.holderProvider = vd.a_2.a(new TypedDelegate(feature));
        this.groupStoreProvider = vd.a_2.a(new StatsFactory(feature, 10, holderProvider));
        // Local input used only by countryServiceHolderProvider.
        vd.c_2 constructorApiProvider = vd.a_2.a(new ConstructorApiFactory(feature, appComponent.userRepositoryProvider, appComponent.featDatabaseProvider,
                appComponent.pushTokenServiceProvider, 2));
        this.countryServiceHolderProvider = vd.a_2.a(new ConstructorCountryFactory(feature, constructorApiProvider, 1));
        // ConstructorFeatFactory is also used with 1 above, on a different input. Keep each int
        // with its input.
        this.groupLoaderRetryProvider = vd.a_2.a(new ConstructorFeatFactory(feature, holderProvider, 0));
        this.groupSyncProvider = vd.a_2.a(new ServiceProvider(12, feature, holderProvider, false));
        this.groupCacheProvider = vd.a_2.a(new ConstructorCountryFactory(feature, holderProvider, 0));
        this.groupLoaderProvider = vd.a_2.a(new DatabaseProviderFactory(feature, holderProvider, 0));
        // Local input used only by settingsStoreProvider.
        vd.c_2 databaseProvider = vd.a_2.a(new DatabaseProviderFactory(feature, appComponent.userRepositoryProvider, 1));
        // Combines two component providers with the local databaseProvider, so it must come after
        // that local.
        this.settingsStoreProvider = vd.a_2.a(new Environment2(feature, appComponent.orderStateProvider, databaseProvider,
                appComponent.customerPlaceServiceProvider, 1));
        this.groupMapperProvider = vd.a_2.a(new CartServiceFactory(feature, holderProvider, 1));
        this.priceCalculatorProvider = vd.a_2.a(new CartServiceFactory(feature, appComponent.analyticsProvider, 0));
    }
}
