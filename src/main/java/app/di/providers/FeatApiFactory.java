/*
 * Combines two provided values into a new object on each get() call, by the kind set at
 * construction. Kind 0 reads a MobileApiService and a SessionState and builds an AuthApiImpl;
 * every other kind reads a FeaturesInfoService and a CustomerPlaceService from the same two
 * providers and builds an IsFeatureAllowedUseCase, so what the providers must hold depends on the
 * kind.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.remote.impl.AuthApiImpl;
import featureinfo.IsFeatureAllowedUseCase;
import features.FeaturesInfoService;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.customerplace.CustomerPlaceService;

public final class FeatApiFactory implements Factory {
    public final int kind;
    public final FragmentViewBinding module;
    /**
     * Supplies a MobileApiService for kind 0 and a FeaturesInfoService for other kinds;
     * sessionProvider likewise supplies a SessionState or a CustomerPlaceService.
     */
    public final Provider featApiProvider;
    public final Provider sessionProvider;

    public FeatApiFactory(FragmentViewBinding module, Provider featApiProvider, Provider sessionProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.featApiProvider = featApiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    MobileApiService featApi = (MobileApiService) this.featApiProvider.get();
                    SessionState apiService = (SessionState) this.sessionProvider.get();
                    // Both providers are read before the module null check, and the provided
                    // values are then null-checked in argument order.
                    module.getClass();
                    Intrinsics.checkNotNullParameter(featApi, "featApi");
                    Intrinsics.checkNotNullParameter(apiService, "apiService");
                    return new AuthApiImpl(featApi, apiService);
                }
            default:
                {
                    FeaturesInfoService featuresInfoService = (FeaturesInfoService) this.featApiProvider.get();
                    CustomerPlaceService customerPlaceService = (CustomerPlaceService) this.sessionProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(featuresInfoService, "featuresInfoService");
                    Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                    return new IsFeatureAllowedUseCase(featuresInfoService, customerPlaceService);
                }
        }
    }
}
