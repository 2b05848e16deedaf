/*
 * Builds either the cart-items loader or the nomenclature loader from a CatalogService and a
 * ProfileApi, chosen by caseId. The two providers swap roles between branches. For caseId 0 the
 * first provider yields the catalog service, while for any other id the first yields the
 * ProfileApi. Both constructors take the catalog service first.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.AppModule;
import app.profile.api.ProfileApi;
import basket.merge.CartItemsLoader;
import catalog.CatalogService;
import nomenclature.NomenclatureLoader;
public final class NomenclatureProvider implements Factory {

    public final int caseId;
    public final AppModule holder;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public NomenclatureProvider(AppModule holder, Provider firstProvider, Provider secondProvider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                CatalogService catalogService = (CatalogService) this.firstProvider.get();
                ProfileApi nomenclatureApi = (ProfileApi) this.secondProvider.get();
                // The module null check runs after both providers have been asked.
                holder.getClass();
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                Intrinsics.checkNotNullParameter(nomenclatureApi, "nomenclatureApi");
                return new CartItemsLoader(catalogService, nomenclatureApi);
            }
            default: {
                // Here the ProfileApi is fetched before the catalog service, so providers are
                // asked in slot order, not in constructor order.
                ProfileApi nomenclatureApi = (ProfileApi) this.firstProvider.get();
                CatalogService catalogService = (CatalogService) this.secondProvider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(nomenclatureApi, "nomenclatureApi");
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                return new NomenclatureLoader(catalogService, nomenclatureApi);
            }
        }
    }

}
