package app.di.providers;

import app.remote.impl.AddressApiImpl;
import binding.InstanceFactory;
import checks.NullCheck;
import cities.CityLoader;
import inject.InstanceSource;
import layout.CollectionUtils;
import app.network.headers.MobileApiService;
import app.zenrirel.usecase.SaveAddressAsDefaultCustomerPlaceUseCase;
import places.CustomerPlaceService;
import app.remote.ConfigSource;

/**
 * One provider, three products. Kind 0 needs a MobileApiService, kind 1 a ConfigSource. Any other
 * kind needs a CustomerPlaceService.
 */
public final class FeatCityPlaceFactory implements InstanceFactory {
    public final int kind;
    public final CollectionUtils module;
    public final InstanceSource provider;

    public FeatCityPlaceFactory(CollectionUtils module, InstanceSource provider, int kind) {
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
                    // Throws NullPointerException if module is null, before the parameter check.
                    module.getClass();
                    NullCheck.requireParameter(featApi, "featApi");
                    return new AddressApiImpl(featApi);
                }
            case 1:
                {
                    ConfigSource cityService = (ConfigSource) this.provider.get();
                    module.getClass();
                    NullCheck.requireParameter(cityService, "cityService");
                    return new CityLoader(cityService);
                }
            // Any kind other than 0 or 1 lands here, so an out-of-range kind still builds the use
            // case.
            default:
                {
                    CustomerPlaceService customerPlaceService = (CustomerPlaceService) this.provider.get();
                    module.getClass();
                    NullCheck.requireParameter(customerPlaceService, "customerPlaceService");
                    return new SaveAddressAsDefaultCustomerPlaceUseCase(customerPlaceService);
                }
        }
    }
}
