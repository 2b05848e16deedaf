/*
 * Serves four bindings from one factory class, switched on caseId. 0 wraps a CatalogService in a
 * catalog use case, 1 wraps a CartService in a cart-total use case, and 2 or any other value wraps
 * a MobileApiService in one of two remote API implementations. The single provider must yield the
 * type that the chosen branch casts to, so a factory built with a provider of another type fails
 * with ClassCastException on its first get().
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.AppModule;
import app.network.headers.MobileApiService;
import app.remote.impl.CatalogApiImpl;
import app.remote.impl.NomenclatureApiImpl;
import cart.CartService;
import cart.usecase.CartTotalUseCase;
import catalog.CatalogService;
import catalog.usecase.GetCatalogUseCase;
public final class CatalogServiceProvider implements Factory {

    public final int caseId;
    public final AppModule holder;
    public final Provider provider;

    public CatalogServiceProvider(AppModule holder, Provider provider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                CatalogService catalogService = (CatalogService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                return new GetCatalogUseCase(catalogService);
            }
            case 1: {
                CartService cartService = (CartService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new CartTotalUseCase(cartService);
            }
            case 2: {
                MobileApiService api = (MobileApiService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(api, "api");
                return new CatalogApiImpl(api);
            }
            // Reached for caseId 3 and also for any id outside 0 to 2, so such an id builds the
            // nomenclature API implementation too.
            default: {
                MobileApiService api = (MobileApiService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(api, "api");
                return new NomenclatureApiImpl(api);
            }
        }
    }

}
