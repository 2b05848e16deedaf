/*
 * Builds one of six kinds of object from two provider values, picked by caseIndex, and casts
 * module to a different class in each case. Cases 0 and 1 both yield an AuthApiImpl from a
 * MobileApiService and a SessionState, and differ only in whether module must be a ModuleHost or a
 * ProvidingModule. Cases 2 and 3 combine a ProfileApi and an OrderState into a
 * CatalogNomenclatureService or a CatalogNomenclatureHolder. Case 4 pairs AuthApi with
 * CustomerNotificationService, and any other index yields a SetOrderingPromocodeUseCase. Because
 * module is typed Object, its class must match the chosen case, or the cast throws
 * ClassCastException.
 */
package app.di.providers;

import app.common.CommonUtils;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.order.api.OrderState;
import app.profile.api.ProfileApi;
import app.remote.impl.AuthApiImpl;
import app.repository.OrderRepository;
import app.state.holders.SetOrderingPromocodeUseCase;
import app.auth.AuthApi;
import auth.ServiceBundle;
import catalog.nomenclature.CatalogNomenclatureHolder;
import catalog.nomenclature.CatalogNomenclatureService;
import dagger.internal.Factory;
import host.ModuleHost;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import layout.CollectionUtils;
import notifications.CustomerNotificationService;
import provision.ProvidingModule;
import app.session2.AuthStorage;

public final class CatalogOrderServicesFactory implements Factory {
    /**
     * Typed Object because the cases cast it to ModuleHost, ProvidingModule, CommonUtils or
     * CollectionUtils; it is used only for that cast and a null check.
     */
    public final Object module;

    public final Provider firstProvider;

    public final Provider secondProvider;

    public final int caseIndex;

    public CatalogOrderServicesFactory(Object module, Provider firstProvider, Provider secondProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                // In every case firstProvider is read before secondProvider, so any side effects
                // of the providers happen in that order.
                MobileApiService featApi = (MobileApiService) firstProvider.get();

                SessionState apiService = (SessionState) secondProvider.get();

                ((ModuleHost) module).getClass();
                // The cast on the line above checks module's class, and its getClass() call throws
                // on null before any argument is checked.
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                // The arguments are passed in provider order: featApi first, then apiService.
                return new AuthApiImpl(featApi, apiService);
            }
            case 1: {
                MobileApiService featApi = (MobileApiService) firstProvider.get();

                SessionState apiService = (SessionState) secondProvider.get();

                ((ProvidingModule) module).getClass();
                // Same inputs and result as case 0; the only difference is that module must be a
                // ProvidingModule.
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                return new AuthApiImpl(featApi, apiService);
            }
            case 2: {
                ProfileApi nomenclatureApi = (ProfileApi) firstProvider.get();

                OrderState catalogService = (OrderState) secondProvider.get();

                ((CommonUtils) module).getClass();
                Intrinsics.checkNotNullParameter(nomenclatureApi, "nomenclatureApi");
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                // The constructor takes catalogService first, which is the reverse of the provider
                // order, where nomenclatureApi is read first.
                return new CatalogNomenclatureService(catalogService, nomenclatureApi);
            }
            case 3: {
                ProfileApi nomenclatureApi = (ProfileApi) firstProvider.get();

                OrderState catalogService = (OrderState) secondProvider.get();

                ((ModuleHost) module).getClass();
                Intrinsics.checkNotNullParameter(nomenclatureApi, "nomenclatureApi");
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                // Same argument swap as case 2; only module's required class and the type built
                // differ.
                return new CatalogNomenclatureHolder(catalogService, nomenclatureApi);
            }
            case 4: {
                AuthApi authApi = (AuthApi) firstProvider.get();

                CustomerNotificationService customerNotificationService = (CustomerNotificationService) secondProvider.get();

                ((CollectionUtils) module).getClass();
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                Intrinsics.checkNotNullParameter(customerNotificationService, "customerNotificationService");
                // Both arguments are passed in provider order.
                return new ServiceBundle(authApi, customerNotificationService);
            }
        }

        // Any index outside 0 to 4 lands here, and module must then be a CommonUtils, as in case
        // 2.
        AuthStorage orderService = (AuthStorage) firstProvider.get();

        OrderRepository orderApi = (OrderRepository) secondProvider.get();

        ((CommonUtils) module).getClass();
        Intrinsics.checkNotNullParameter(orderService, "orderService");
        Intrinsics.checkNotNullParameter(orderApi, "orderApi");
        return new SetOrderingPromocodeUseCase(orderService, orderApi);
    }
}
