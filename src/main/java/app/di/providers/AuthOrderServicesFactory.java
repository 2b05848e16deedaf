/*
 * Builds one object per get() call, picked by caseIndex. Index 0 gives an ApiHolder over AuthApi,
 * 1 a GetAllPaymentCardsUseCase over OrderRepository, 2 a KeyHolder over AuthStorage and 3 a
 * VoucherHolder over OrderListSource. Any other index gives an ExchangeHolder over AuthStorage.
 * Each case reads the single provider once and casts its value, so the provider given at
 * construction must match the index.
 */
package app.di.providers;

import app.repository.OrderListSource;
import app.repository.OrderRepository;
import app.state.holders.ExchangeHolder;
import app.state.holders.GetAllPaymentCardsUseCase;
import app.state.holders.KeyHolder;
import app.state.holders.VoucherHolder;
import app.auth.AuthApi;
import auth.ApiHolder;
import background.BackgroundModifier;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.session2.AuthStorage;

public final class AuthOrderServicesFactory implements Factory {
    public final BackgroundModifier module;

    public final Provider provider;

    public final int caseIndex;

    public AuthOrderServicesFactory(BackgroundModifier module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                AuthApi authApi = (AuthApi) provider.get();

                // Throws NullPointerException when module is null; nothing else of module is used.
                module.getClass();
                // If the provider returned null, the check throws and names the parameter authApi.
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                return new ApiHolder(authApi);
            }
            case 1: {
                OrderRepository orderApi = (OrderRepository) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                return new GetAllPaymentCardsUseCase(orderApi);
            }
            case 2: {
                // Case 2 and the default both cast to AuthStorage, so the same kind of provider
                // can back either a KeyHolder or an ExchangeHolder.
                AuthStorage orderService = (AuthStorage) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                return new KeyHolder(orderService);
            }
            case 3: {
                OrderListSource trackingOrderService = (OrderListSource) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(trackingOrderService, "trackingOrderService");
                return new VoucherHolder(trackingOrderService);
            }
        }

        // Reached for every index outside 0 to 3, for example 4 or -1.
        AuthStorage orderService = (AuthStorage) provider.get();

        module.getClass();
        Intrinsics.checkNotNullParameter(orderService, "orderService");
        return new ExchangeHolder(orderService);
    }
}
