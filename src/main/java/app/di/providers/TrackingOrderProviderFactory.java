/*
 * Wraps one provided service in a state holder: caseId 0 gives a RegionHolder over an
 * OrderListSource, and any other value a JournalHolder over an OrderCallbacks. The provider's
 * result is cast to the case's type, so each instance's provider must match its caseId.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.ServiceModule;
import app.repository.OrderCallbacks;
import app.repository.OrderListSource;
import app.state.holders.JournalHolder;
import app.state.holders.RegionHolder;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingOrderProviderFactory implements Factory {
    public final Provider provider;
    public final ServiceModule module;
    public final int caseId;

    public TrackingOrderProviderFactory(ServiceModule module, Provider provider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                OrderListSource trackingOrderService = (OrderListSource) provider.get();
                // getClass() acts as a null check on module; nothing else of module is used.
                module.getClass();
                Intrinsics.checkNotNullParameter(trackingOrderService, "trackingOrderService");
                return new RegionHolder(trackingOrderService);
            default:
                OrderCallbacks orderStatusUpdateService = (OrderCallbacks) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(orderStatusUpdateService, "orderStatusUpdateService");
                return new JournalHolder(orderStatusUpdateService);
        }
    }
}
