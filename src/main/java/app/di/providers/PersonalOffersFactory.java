/*
 * Creates, on each get() call, a BannerApiImpl from a MobileApiService for caseIndex 0, a
 * TargetHolder from an OfferRepository for 1, or an InvoiceHolder from an OrderCallbacks for any
 * other index. The single provider's value is cast to the branch's type, so the provider must
 * match the index fixed at construction.
 */
package app.di.providers;

import app.common.RecomposeScopeKt;
import app.data2.OfferRepository;
import app.network.headers.MobileApiService;
import app.remote.impl.BannerApiImpl;
import app.repository.OrderCallbacks;
import app.state.holders.InvoiceHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.profile.model.TargetHolder;

public final class PersonalOffersFactory implements Factory {
    public final RecomposeScopeKt module;

    public final Provider provider;

    public final int caseIndex;

    public PersonalOffersFactory(RecomposeScopeKt module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                MobileApiService featApi = (MobileApiService) provider.get();

                // Throws NullPointerException if module is null; module is otherwise unused.
                module.getClass();
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new BannerApiImpl(featApi);
            }
            case 1: {
                OfferRepository personalOffersApi = (OfferRepository) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(personalOffersApi, "personalOffersApi");
                return new TargetHolder(personalOffersApi);
            }
        }

        // Reached for index 2 and for every other value outside 0 and 1.
        OrderCallbacks orderStatusUpdateService = (OrderCallbacks) provider.get();

        module.getClass();
        Intrinsics.checkNotNullParameter(orderStatusUpdateService, "orderStatusUpdateService");
        return new InvoiceHolder(orderStatusUpdateService);
    }
}
