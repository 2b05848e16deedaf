/*
 * Builds one of two objects on each get() call, picked by the caseId fixed at construction. caseId
 * 0 yields a ClientState from a SerializableProvider and an OrderState. Any other value yields an
 * IsFeatureAllowedUseCase from a FeaturesInfoService and a CustomerPlaceService. Both branches
 * take their first argument from bannerProvider and their second from catalogProvider, so those
 * providers must return the types the chosen case casts to.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.ServiceModule;
import app.order.api.OrderState;
import app.provider.SerializableProvider;
import app.session.ClientState;
import app.customerplace.CustomerPlaceService;
import featureinfo.IsFeatureAllowedUseCase;
import features.FeaturesInfoService;
import kotlin.jvm.internal.Intrinsics;

public final class BannerCatalogFeaturesProviderFactory implements Factory {
    /**
     * In the default case this provider must supply a FeaturesInfoService rather than a banner
     * object.
     */
    public final Provider bannerProvider;
    public final Provider catalogProvider;
    public final ServiceModule module;
    public final int caseId;

    public BannerCatalogFeaturesProviderFactory(ServiceModule module, Provider bannerProvider, Provider catalogProvider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.bannerProvider = bannerProvider;
        this.catalogProvider = catalogProvider;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                SerializableProvider bannerApi = (SerializableProvider) bannerProvider.get();
                OrderState catalogService = (OrderState) catalogProvider.get();
                // getClass() is called only so that a null module throws NullPointerException
                // before anything is built; its result is discarded.
                module.getClass();
                Intrinsics.checkNotNullParameter(bannerApi, "bannerApi");
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                return new ClientState(bannerApi, catalogService);
            default:
                FeaturesInfoService featuresInfoService = (FeaturesInfoService) bannerProvider.get();
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) catalogProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(featuresInfoService, "featuresInfoService");
                Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new IsFeatureAllowedUseCase(featuresInfoService, customerPlaceService);
        }
    }
}
