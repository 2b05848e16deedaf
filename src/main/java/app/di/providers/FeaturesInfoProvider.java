/*
 * Builds two use cases from two providers by caseId. 0 combines the features-info service with the
 * customer-place service into a feature-permission check. Any other id combines an OrderState and
 * an OrderApi into a catalog-categories use case. Each get() fetches both values, checks the
 * module, then checks each value for null before constructing.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.AppModule;
import app.customerplace.CustomerPlaceService;
import app.order.api.OrderApi;
import app.order.api.OrderState;
import catalog.usecase.GetCatalogCategoriesUseCase;
import featureinfo.IsFeatureAllowedUseCase;
import features.FeaturesInfoService;
public final class FeaturesInfoProvider implements Factory {

    public final int caseId;
    public final AppModule holder;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public FeaturesInfoProvider(AppModule holder, Provider firstProvider, Provider secondProvider, int caseId) {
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
                // A null module throws NullPointerException here, after both providers have
                // already been asked.
                holder.getClass();
                Intrinsics.checkNotNullParameter(featuresInfoService, "featuresInfoService");
                Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new IsFeatureAllowedUseCase(featuresInfoService, customerPlaceService);
            }
            default: {
                // The locals keep the names catalogService and catalogApi although they hold an
                // OrderState and an OrderApi, so a null value is reported under those names.
                OrderState catalogService = (OrderState) this.firstProvider.get();
                OrderApi catalogApi = (OrderApi) this.secondProvider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                Intrinsics.checkNotNullParameter(catalogApi, "catalogApi");
                return new GetCatalogCategoriesUseCase(catalogService, catalogApi);
            }
        }
    }

}
