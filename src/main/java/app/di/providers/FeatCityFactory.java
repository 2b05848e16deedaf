/*
 * Makes a new object per get() call from one provider and the kind given at construction: kind 0
 * builds a DeliveryZoneApiImpl from a MobileApiService, kind 1 a CityFinder from a ConfigSource,
 * and any other kind a CityPicker from a ConfigSource.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.remote.impl.DeliveryZoneApiImpl;
import cities.CityFinder;
import cities.CityPicker;
import layout.CollectionUtils;
import app.network.headers.MobileApiService;
import app.remote.ConfigSource;

public final class FeatCityFactory implements Factory {
    public final int kind;
    public final CollectionUtils module;
    public final Provider provider;

    public FeatCityFactory(CollectionUtils module, Provider provider, int kind) {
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
                    module.getClass();
                    Intrinsics.checkNotNullParameter(featApi, "featApi");
                    return new DeliveryZoneApiImpl(featApi);
                }
            case 1:
                {
                    ConfigSource cityService = (ConfigSource) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(cityService, "cityService");
                    return new CityFinder(cityService);
                }
            // Kind 1 and this branch read the same ConfigSource type and differ only in what they
            // return, so changing kind 1 to another value yields a CityPicker instead of a
            // CityFinder with no error raised.
            default:
                {
                    ConfigSource cityService = (ConfigSource) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(cityService, "cityService");
                    return new CityPicker(cityService);
                }
        }
    }
}
