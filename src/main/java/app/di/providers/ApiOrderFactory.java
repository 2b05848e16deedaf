/*
 * Builds one of three objects on each get() call, picked by the caseIndex fixed at construction.
 * Index 0 wraps a SessionState into an AuthApiImpl. Index 1 wraps an OrderRepository into a
 * HomeHolder. Any other value wraps a MobileApiService into a PersonalOffersApiImpl. The single
 * provider must supply the type that the chosen case casts to, or the cast throws
 * ClassCastException.
 */
package app.di.providers;

import app.common.RecomposeScopeKt;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.remote.impl.AuthApiImpl;
import app.remote.impl.PersonalOffersApiImpl;
import app.repository.OrderRepository;
import app.state.holders.HomeHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiOrderFactory implements Factory {
    public final RecomposeScopeKt module;

    public final Provider provider;

    public final int caseIndex;

    public ApiOrderFactory(RecomposeScopeKt module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call asks the provider again, so whether instances are shared depends on that
        // provider, not on this factory.
        switch (caseIndex) {
            case 0: {
                SessionState apiService = (SessionState) provider.get();

                // getClass() is called on module only so that a null module throws
                // NullPointerException; its result is unused.
                module.getClass();
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                // The session's payload is read once here, when the object is built, and passed
                // next to the session itself.
                return new AuthApiImpl(apiService.getPayload(), apiService);
            }
            case 1: {
                OrderRepository orderApi = (OrderRepository) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                return new HomeHolder(orderApi);
            }
        }

        // Any caseIndex other than 0 or 1, negatives included, lands here.
        MobileApiService featApi = (MobileApiService) provider.get();

        module.getClass();
        Intrinsics.checkNotNullParameter(featApi, "featApi");
        return new PersonalOffersApiImpl(featApi);
    }
}
