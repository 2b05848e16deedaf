/*
 * Selects between a DeliveryServiceHolder built from a CountryService (kind 0) and a
 * RestaurantApiImpl built from a MobileApiService (any other kind). The one raw provider must
 * yield the type that the selected branch casts to. Each get() call constructs a new instance.
 */
package app.di.providers;

import app.network.headers.MobileApiService;
import app.remote.impl.RestaurantApiImpl;
import service.CountryService;
import country.usecase.DeliveryServiceHolder;
import layout.CollectionUtils;
public final class CountryAndApiProvider implements dagger.internal.Factory {
    public final int kind;
    public final CollectionUtils module;
    public final javax.inject.Provider provider;

    public CountryAndApiProvider(CollectionUtils collectionUtils, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = collectionUtils;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Because only kind 0 is matched, kind 1 and every other value produce RestaurantApiImpl.
        switch (this.kind) {
            case 0:
                CollectionUtils collectionUtils = this.module;
                CountryService countryService = (CountryService) this.provider.get();
                // getClass() here serves only to throw NullPointerException for a null module.
                collectionUtils.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new DeliveryServiceHolder(countryService);
            default:
                CollectionUtils collectionUtils2 = this.module;
                MobileApiService mobileApiService = (MobileApiService) this.provider.get();
                collectionUtils2.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApiService, "apiService");
                return new RestaurantApiImpl(mobileApiService);
        }
    }
}
