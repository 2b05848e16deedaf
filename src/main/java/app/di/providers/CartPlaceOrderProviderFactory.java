/*
 * Maps caseId to one of five single-dependency objects, each built anew from whatever provider
 * returns: 0 gives a CartSyncUseCase, 1 a CustomerApiImpl, 2 a MenuHolder, 3 a
 * SaveRestaurantAsDefaultCustomerPlaceUseCase, and any other value a GiftHolder. The cast in each
 * branch fixes what provider must supply, so one instance serves only one case.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.headers.MobileApiService;
import app.remote.impl.CustomerApiImpl;
import app.session2.AuthStorage;
import app.state.holders.GiftHolder;
import app.state.holders.MenuHolder;
import cart.CartService;
import cart.usecase.CartSyncUseCase;
import customerplace.CustomerPlaceService;
import app.zenrirel.usecase.SaveRestaurantAsDefaultCustomerPlaceUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class CartPlaceOrderProviderFactory implements Factory {
    public final Provider provider;
    public final ServiceMode module;
    public final int caseId;

    public CartPlaceOrderProviderFactory(ServiceMode module, Provider provider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (caseId) {
            // The braces give each case its own scope, which lets case 2 and the default both
            // declare a local named orderService.
            case 0: {
                CartService cartService = (CartService) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new CartSyncUseCase(cartService);
            }
            case 1: {
                MobileApiService featApi = (MobileApiService) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CustomerApiImpl(featApi);
            }
            case 2: {
                AuthStorage orderService = (AuthStorage) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                return new MenuHolder(orderService);
            }
            case 3: {
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new SaveRestaurantAsDefaultCustomerPlaceUseCase(customerPlaceService);
            }
            // Case 2 and the default take the same AuthStorage input but build different holders;
            // for example, caseId 4 or -1 both land here and yield a GiftHolder.
            default: {
                AuthStorage orderService = (AuthStorage) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                return new GiftHolder(orderService);
            }
        }
    }
}
