/*
 * Builds, on each get() call, the object picked by caseIndex from a single provider's value. Index
 * 0 gives a ClearCartUseCase from CartService, 1 a Wrapper from LoyaltyProgramRepository, 2 a
 * LocationHolder from AuthStorage and 3 a LegalDocumentApiImpl from MobileApiService. Any other
 * index gives a ZoneHolder from AuthStorage. The value is cast to the case's type, so a mismatched
 * provider fails with ClassCastException.
 */
package app.di.providers;

import app.network.headers.MobileApiService;
import app.remote.impl.LegalDocumentApiImpl;
import app.state.holders.LocationHolder;
import app.state.holders.ZoneHolder;
import background.BackgroundModifier;
import cart.CartService;
import cart.ClearCartUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import loyalty.LoyaltyProgramRepository;
import app.wrappers.Wrapper;
import app.session2.AuthStorage;

public final class CartLoyaltyFactory implements Factory {
    public final BackgroundModifier module;

    public final Provider provider;

    public final int caseIndex;

    public CartLoyaltyFactory(BackgroundModifier module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                CartService cartService = (CartService) provider.get();

                // getClass() on module throws NullPointerException if module is null; that is its
                // only effect.
                module.getClass();
                // A null from the provider makes this check throw, naming cartService.
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new ClearCartUseCase(cartService);
            }
            case 1: {
                LoyaltyProgramRepository loyaltyProgramApi = (LoyaltyProgramRepository) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(loyaltyProgramApi, "loyaltyProgramApi");
                // The loyalty repository is handed to Wrapper unchanged.
                return new Wrapper(loyaltyProgramApi);
            }
            case 2: {
                AuthStorage orderService = (AuthStorage) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                return new LocationHolder(orderService);
            }
            case 3: {
                MobileApiService featApi = (MobileApiService) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new LegalDocumentApiImpl(featApi);
            }
        }

        // This is the default for indexes above 3 and for negatives; it uses the same input type
        // as case 2.
        AuthStorage orderService = (AuthStorage) provider.get();

        module.getClass();
        Intrinsics.checkNotNullParameter(orderService, "orderService");
        return new ZoneHolder(orderService);
    }
}
