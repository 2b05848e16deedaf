package app.di.providers;

import app.auth.AuthApi;
import app.network.headers.MobileApiService;
import app.remote.ConfigSource;
import app.remote.impl.OrderApiImpl;
import country.service.CountryService;
import inject.Provider;
import inject.internal.Factory;
import inject.internal.LazyProvider;
import util.collections.Intrinsics;

/**
 * Builds a new OrderApiImpl from four services on every call.
 */
public final class ServiceBundleProvider implements Factory {
    public final Provider<AuthApi> authApi;
    public final Provider<ConfigSource> cityService;
    public final Provider<CountryService> countryService;
    public final Provider<MobileApiService> featApi;
    public final ServiceMode module;

    /**
     * The order is positional: the lazy provider feeds ConfigSource, then MobileApiService,
     * AuthApi and CountryService. The providers are raw, so a swapped argument compiles and only
     * fails with ClassCastException in get.
     */
    public ServiceBundleProvider(ServiceMode serviceMode, LazyProvider lazyProvider, Provider provider, Provider provider2, Provider provider3) {
        this.module = serviceMode;
        this.cityService = lazyProvider;
        this.featApi = provider;
        this.authApi = provider2;
        this.countryService = provider3;
    }

    @Override
    public final Object get() {
        ServiceMode serviceMode = this.module;
        // All four providers are resolved before any null check, so a throwing provider fails
        // before the checks below.
        ConfigSource configSource = this.cityService.get();
        MobileApiService mobileApiService = this.featApi.get();
        AuthApi authApi = this.authApi.get();
        CountryService countryService = this.countryService.get();
        serviceMode.getClass();
        Intrinsics.checkNotNullParameter(configSource, "cityService");
        Intrinsics.checkNotNullParameter(mobileApiService, "featApi");
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(countryService, "countryService");
        return new OrderApiImpl(configSource, mobileApiService, authApi, countryService);
    }
}
