/*
 * Builds an OrderApiImpl from four collaborators: a ConfigSource, a MobileApiService, an AuthApi
 * and a CountryService. Each is pulled from its own provider on every get() call. The ServiceMode
 * module is used only for its null check. Each call returns a new OrderApiImpl.
 */
package app.di.providers;

import dagger.internal.InstanceFactory;
import app.auth.AuthApi;
import app.network.headers.MobileApiService;
import app.remote.ConfigSource;
import app.remote.impl.OrderApiImpl;
import service.CountryService;
public final class ServiceBundleProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AuthApi> authApi;
    public final javax.inject.Provider<ConfigSource> cityService;
    public final javax.inject.Provider<CountryService> countryService;
    public final javax.inject.Provider<MobileApiService> featApi;
    public final ServiceMode module;

    /**
     * The ConfigSource arrives as a Dagger InstanceFactory, which returns the one instance it was
     * created with, while the other three may resolve differently per call.
     */
    public ServiceBundleProvider(ServiceMode serviceMode, InstanceFactory lazyProvider, javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.module = serviceMode;
        this.cityService = lazyProvider;
        this.featApi = provider;
        this.authApi = provider2;
        this.countryService = provider3;
    }

    @Override
    public final Object get() {
        ServiceMode serviceMode = this.module;
        // All four values are resolved before validation, and a null from any of them fails with a
        // message naming that dependency.
        ConfigSource configSource = this.cityService.get();
        MobileApiService mobileApiService = this.featApi.get();
        AuthApi authApi = this.authApi.get();
        CountryService countryService = this.countryService.get();
        serviceMode.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configSource, "cityService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApiService, "featApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authApi, "authApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryService, "countryService");
        // The constructor takes its arguments in the same order as the providers are read: config
        // source, API, auth, country service.
        return new OrderApiImpl(configSource, mobileApiService, authApi, countryService);
    }
}
