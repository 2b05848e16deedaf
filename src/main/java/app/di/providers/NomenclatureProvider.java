package app.di.providers;

import app.common.AppModule;
import app.profile.api.ProfileApi;
import basket.merge.CartItemsLoader;
import catalog.CatalogService;
import checks.ArgumentChecks;
import injection.InstanceFactory;
import nomenclature.NomenclatureLoader;
import provider.InstanceProvider;

/**
 * caseId 0 builds CartItemsLoader and every other value builds NomenclatureLoader. Both take a
 * catalog service and a profile API, but the two ids expect them from opposite providers.
 */
public final class NomenclatureProvider implements InstanceFactory {

    public final int caseId;
    public final AppModule holder;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;

    public NomenclatureProvider(AppModule holder, InstanceProvider firstProvider, InstanceProvider secondProvider, int caseId) {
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
                holder.getClass();
                ArgumentChecks.checkNotNull(catalogService, "catalogService");
                ArgumentChecks.checkNotNull(nomenclatureApi, "nomenclatureApi");
                return new CartItemsLoader(catalogService, nomenclatureApi);
            }
            default: {
                // Here the first provider yields the API, the reverse of id 0; both loaders still
                // receive the catalog service first.
                ProfileApi nomenclatureApi = (ProfileApi) this.firstProvider.get();
                CatalogService catalogService = (CatalogService) this.secondProvider.get();
                holder.getClass();
                ArgumentChecks.checkNotNull(nomenclatureApi, "nomenclatureApi");
                ArgumentChecks.checkNotNull(catalogService, "catalogService");
                return new NomenclatureLoader(catalogService, nomenclatureApi);
            }
        }
    }

}
