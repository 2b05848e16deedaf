/*
 * Yields either a ResultWrapper around a RestaurantApi (kind 0) or a
 * SaveRestaurantAsDefaultCustomerPlaceUseCase around a CustomerPlaceService (any other kind). The
 * value from the single raw provider is cast to the branch's type, so a mismatched pairing throws
 * ClassCastException. Every call returns a new object.
 */
package app.di.providers;

import app.customerplace.CustomerPlaceService;
import app.zenrirel.usecase.SaveRestaurantAsDefaultCustomerPlaceUseCase;
import app.model3.ResultWrapper;
import layout.CollectionUtils;
import restaurant.api.RestaurantApi;
public final class RestaurantProvider implements dagger.internal.Factory {
    public final int kind;
    public final CollectionUtils module;
    public final javax.inject.Provider provider;

    public RestaurantProvider(CollectionUtils collectionUtils, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = collectionUtils;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Only kind 0 is named, so kind 1 and every other value create the save use case.
        switch (this.kind) {
            case 0:
                CollectionUtils collectionUtils = this.module;
                RestaurantApi restaurantApi = (RestaurantApi) this.provider.get();
                // getClass() stands in as a null check on the module, and the module's state is
                // not otherwise read.
                collectionUtils.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restaurantApi, "restaurantApi");
                return new ResultWrapper(restaurantApi);
            default:
                CollectionUtils collectionUtils2 = this.module;
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) this.provider.get();
                collectionUtils2.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new SaveRestaurantAsDefaultCustomerPlaceUseCase(customerPlaceService);
        }
    }
}
