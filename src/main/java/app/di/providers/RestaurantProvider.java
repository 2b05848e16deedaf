package app.di.providers;

import app.zenrirel.CustomerPlaceService;
import app.zenrirel.usecase.SaveRestaurantAsDefaultCustomerPlaceUseCase;
import app.model3.ResultWrapper;
import inject.Provider;
import inject.internal.Factory;
import layout.CollectionUtils;
import restaurant.api.RestaurantApi;
import util.collections.Intrinsics;

/**
 * kind 0 wraps the RestaurantApi in a ResultWrapper, and any other value yields
 * SaveRestaurantAsDefaultCustomerPlaceUseCase. The provider must supply RestaurantApi or
 * CustomerPlaceService to match, or the cast throws ClassCastException.
 */
public final class RestaurantProvider implements Factory {
    public final int kind;
    public final CollectionUtils module;
    public final Provider provider;

    public RestaurantProvider(CollectionUtils collectionUtils, Provider provider, int i) {
        this.kind = i;
        this.module = collectionUtils;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                CollectionUtils collectionUtils = this.module;
                RestaurantApi restaurantApi = (RestaurantApi) this.provider.get();
                // This throws NullPointerException if module is null, before the provided value is
                // checked.
                collectionUtils.getClass();
                Intrinsics.checkNotNullParameter(restaurantApi, "restaurantApi");
                return new ResultWrapper(restaurantApi);
            default:
                CollectionUtils collectionUtils2 = this.module;
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) this.provider.get();
                collectionUtils2.getClass();
                Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new SaveRestaurantAsDefaultCustomerPlaceUseCase(customerPlaceService);
        }
    }
}
