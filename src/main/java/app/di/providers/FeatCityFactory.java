package app.di.providers;

import app.remote.impl.DeliveryZoneApiImpl;
import binding.InstanceFactory;
import checks.NullCheck;
import cities.CityFinder;
import cities.CityPicker;
import inject.InstanceSource;
import layout.CollectionUtils;
import app.network.headers.MobileApiService;
import app.remote.ConfigSource;

/**
 * Kind 0 needs a MobileApiService and builds a DeliveryZoneApiImpl. Kinds 1 and others both need a
 * ConfigSource, building CityFinder and CityPicker respectively.
 */
public final class FeatCityFactory implements InstanceFactory {
    public final int kind;
    public final CollectionUtils module;
    public final InstanceSource provider;

    public FeatCityFactory(CollectionUtils module, InstanceSource provider, int kind) {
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
                    // Throws NullPointerException if module is null.
                    module.getClass();
                    NullCheck.requireParameter(featApi, "featApi");
                    return new DeliveryZoneApiImpl(featApi);
                }
            case 1:
                {
                    ConfigSource cityService = (ConfigSource) this.provider.get();
                    module.getClass();
                    NullCheck.requireParameter(cityService, "cityService");
                    return new CityFinder(cityService);
                }
            // Any kind other than 0 or 1 builds a CityPicker.
            default:
                {
                    ConfigSource cityService = (ConfigSource) this.provider.get();
                    module.getClass();
                    NullCheck.requireParameter(cityService, "cityService");
                    return new CityPicker(cityService);
                }
        }
    }
}
