/*
 * Returns a new object per get() call, chosen by kind from a single provider: kind 0 gives an
 * AddressApiImpl over a MobileApiService, kind 1 a CityLoader over a ConfigSource, and any other
 * kind a SaveAddressAsDefaultCustomerPlaceUseCase over a CustomerPlaceService.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.remote.impl.AddressApiImpl;
import cities.CityLoader;
import layout.CollectionUtils;
import app.network.headers.MobileApiService;
import app.zenrirel.usecase.SaveAddressAsDefaultCustomerPlaceUseCase;
import places.CustomerPlaceService;
import app.remote.ConfigSource;

public final class FeatCityPlaceFactory implements Factory {
    public final int kind;
    public final CollectionUtils module;
    /**
     * Yields a different type per kind, so the factory works only when created with the kind
     * matching what this provider supplies; otherwise get() throws ClassCastException.
     */
    public final Provider provider;

    public FeatCityPlaceFactory(CollectionUtils module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    MobileApiService featApi = (MobileApiService) this.provider.get();
                    // getClass() throws NullPointerException for a null module, so each branch
                    // stops before building; the Kotlin check then rejects a null provided value.
                    module.getClass();
                    Intrinsics.checkNotNullParameter(featApi, "featApi");
                    return new AddressApiImpl(featApi);
                }
            case 1:
                {
                    ConfigSource cityService = (ConfigSource) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(cityService, "cityService");
                    return new CityLoader(cityService);
                }
            default:
                {
                    CustomerPlaceService customerPlaceService = (CustomerPlaceService) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                    return new SaveAddressAsDefaultCustomerPlaceUseCase(customerPlaceService);
                }
        }
    }
}
