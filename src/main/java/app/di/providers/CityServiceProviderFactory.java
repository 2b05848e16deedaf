/*
 * Assembles an OrderApiImpl from four provided dependencies pulled in a fixed order: a
 * ConfigSource, a MobileApiService, an AuthApi and a CountryService. The two branches build the
 * same thing and differ only in which type module must have: ServiceModule for caseId 0,
 * CollectionUtils otherwise. Because module is held as Object, a wrong module type surfaces as a
 * ClassCastException inside get() rather than at construction.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.ServiceModule;
import app.network.headers.MobileApiService;
import app.remote.ConfigSource;
import app.remote.impl.OrderApiImpl;
import app.auth.AuthApi;
import service.CountryService;
import kotlin.jvm.internal.Intrinsics;
import layout.CollectionUtils;

public final class CityServiceProviderFactory implements Factory {
    public final Provider cityServiceProvider;
    public final Provider featApiProvider;
    public final Provider authApiProvider;
    /**
     * Typed Object so one class can hold modules of unrelated types; get() casts it per case.
     */
    public final Object module;
    public final Provider countryServiceProvider;
    public final int caseId;

    /**
     * countryServiceProvider arrives as dagger.internal.Provider and is stored in a Provider field, so get() calls it
     * like the other three.
     */
    public CityServiceProviderFactory(Object module, Provider cityServiceProvider, Provider featApiProvider, Provider authApiProvider, dagger.internal.Provider countryServiceProvider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.cityServiceProvider = cityServiceProvider;
        this.featApiProvider = featApiProvider;
        this.authApiProvider = authApiProvider;
        this.countryServiceProvider = countryServiceProvider;
    }

    @Override
    public Object get() {
        // Every provider is read before any null check, so a provider that throws does so before
        // any argument is validated.
        switch (caseId) {
            case 0: {
                ConfigSource cityService = (ConfigSource) cityServiceProvider.get();
                MobileApiService featApi = (MobileApiService) featApiProvider.get();
                AuthApi authApi = (AuthApi) authApiProvider.get();
                CountryService countryService = (CountryService) countryServiceProvider.get();
                ((ServiceModule) module).getClass();
                Intrinsics.checkNotNullParameter(cityService, "cityService");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new OrderApiImpl(cityService, featApi, authApi, countryService);
            }
            // caseId 0 casts module to ServiceModule, so an instance built with a CollectionUtils
            // module must use a nonzero caseId, such as 1.
            default: {
                ConfigSource cityService = (ConfigSource) cityServiceProvider.get();
                MobileApiService featApi = (MobileApiService) featApiProvider.get();
                AuthApi authApi = (AuthApi) authApiProvider.get();
                CountryService countryService = (CountryService) countryServiceProvider.get();
                ((CollectionUtils) module).getClass();
                // checkNotNullParameter reports a failure under the name passed here, so a null
                // from any provider is identified by that name.
                Intrinsics.checkNotNullParameter(cityService, "cityService");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new OrderApiImpl(cityService, featApi, authApi, countryService);
            }
        }
    }
}
