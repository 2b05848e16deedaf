/*
 * Combines two provided dependencies into one object. caseId 0 builds an AuthApiImpl from a
 * MobileApiService and a SessionState, and any other caseId builds a CartItemsLoader from an
 * OrderState and a ProfileApi. Both branches read featApiProvider first and apiServiceProvider
 * second, so in the default branch these providers supply the catalog and nomenclature objects.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.CommonUtils;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.order.api.OrderState;
import app.profile.api.ProfileApi;
import app.remote.impl.AuthApiImpl;
import basket.merge.CartItemsLoader;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureNomenclatureProviderFactory implements Factory {
    public final Provider featApiProvider;
    public final Provider apiServiceProvider;
    public final CommonUtils module;
    public final int caseId;

    public FeatureNomenclatureProviderFactory(CommonUtils module, Provider featApiProvider, Provider apiServiceProvider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.featApiProvider = featApiProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                MobileApiService featApi = (MobileApiService) featApiProvider.get();
                SessionState apiService = (SessionState) apiServiceProvider.get();
                // A null module throws NullPointerException here, after both providers have
                // already been called.
                module.getClass();
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                return new AuthApiImpl(featApi, apiService);
            default:
                OrderState catalogService = (OrderState) featApiProvider.get();
                ProfileApi nomenclatureApi = (ProfileApi) apiServiceProvider.get();
                module.getClass();
                // Nulls are rejected under the parameter names given, checked in argument order.
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                Intrinsics.checkNotNullParameter(nomenclatureApi, "nomenclatureApi");
                return new CartItemsLoader(catalogService, nomenclatureApi);
        }
    }
}
