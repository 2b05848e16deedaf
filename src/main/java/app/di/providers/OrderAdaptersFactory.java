/*
 * Wraps the AuthStorage from its single provider in a ClearOrderUseCase for caseIndex 0, a
 * PaymentHolder for 1, or a BalanceHolder for any other index. All branches cast to the same type,
 * so one kind of provider serves every index. Each call reads the provider again and returns a new
 * object.
 */
package app.di.providers;

import app.state.holders.BalanceHolder;
import app.state.holders.PaymentHolder;
import background.BackgroundModifier;
import basket.merge.ClearOrderUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.session2.AuthStorage;

public final class OrderAdaptersFactory implements Factory {
    public final BackgroundModifier module;

    public final Provider provider;

    public final int caseIndex;

    public OrderAdaptersFactory(BackgroundModifier module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                AuthStorage orderService = (AuthStorage) provider.get();

                // A null module makes getClass() throw NullPointerException; module has no other
                // use.
                module.getClass();
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                return new ClearOrderUseCase(orderService);
            }
            case 1: {
                AuthStorage orderService = (AuthStorage) provider.get();

                module.getClass();
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                return new PaymentHolder(orderService);
            }
        }

        // Index 2, or any value other than 0 and 1, reaches this branch.
        AuthStorage orderService = (AuthStorage) provider.get();

        module.getClass();
        Intrinsics.checkNotNullParameter(orderService, "orderService");
        return new BalanceHolder(orderService);
    }
}
