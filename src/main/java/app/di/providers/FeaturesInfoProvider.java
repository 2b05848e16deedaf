package app.di.providers;

import app.common.AppModule;
import app.zenrirel.CustomerPlaceService;
import catalog.CatalogApi;
import catalog.CatalogService;
import catalog.usecase.GetCatalogCategoriesUseCase;
import checks.ArgumentChecks;
import featureinfo.IsFeatureAllowedUseCase;
import featuresinfo.FeaturesInfoService;
import injection.InstanceFactory;
import provider.InstanceProvider;

/**
 * caseId 0 builds IsFeatureAllowedUseCase from features info and customer places. Every other
 * value builds GetCatalogCategoriesUseCase from the catalog service and API, so both providers
 * change type with the id.
 */
public final class FeaturesInfoProvider implements InstanceFactory {

    public final int caseId;
    public final AppModule holder;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;

    public FeaturesInfoProvider(AppModule holder, InstanceProvider firstProvider, InstanceProvider secondProvider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                FeaturesInfoService featuresInfoService = (FeaturesInfoService) this.firstProvider.get();
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) this.secondProvider.get();
                // Both providers are queried before this null-holder check.
                holder.getClass();
                ArgumentChecks.checkNotNull(featuresInfoService, "featuresInfoService");
                ArgumentChecks.checkNotNull(customerPlaceService, "customerPlaceService");
                return new IsFeatureAllowedUseCase(featuresInfoService, customerPlaceService);
            }
            default: {
                CatalogService catalogService = (CatalogService) this.firstProvider.get();
                CatalogApi catalogApi = (CatalogApi) this.secondProvider.get();
                holder.getClass();
                ArgumentChecks.checkNotNull(catalogService, "catalogService");
                ArgumentChecks.checkNotNull(catalogApi, "catalogApi");
                return new GetCatalogCategoriesUseCase(catalogService, catalogApi);
            }
        }
    }

}
