/*
 * Builds one of three objects from a single provided value by caseId. 0 gives a clear-cart use
 * case from a CartService, 1 a last-order use case from an OrderRepository, and any other id a
 * ResponseWrapper around a Titled value. The provider's type must match the chosen branch.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.AppModule;
import app.repository.OrderRepository;
import app.state.holders.GetLastOrderUseCase;
import app.titled.Titled;
import app.wrap.ResponseWrapper;
import cart.CartService;
import cart.ClearCartUseCase;
public final class OfflineOrderProvider implements Factory {

    public final int caseId;
    public final AppModule holder;
    public final Provider provider;

    public OfflineOrderProvider(AppModule holder, Provider provider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                CartService cartService = (CartService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new ClearCartUseCase(cartService);
            }
            case 1: {
                // The null-check name is orderApi even though the value is an OrderRepository.
                OrderRepository orderApi = (OrderRepository) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                return new GetLastOrderUseCase(orderApi);
            }
            // caseId 2 and every id outside 0 and 1 take this branch. The null-check message calls
            // the value offlineOrderService.
            default: {
                Titled offlineOrderService = (Titled) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(offlineOrderService, "offlineOrderService");
                return new ResponseWrapper(offlineOrderService);
            }
        }
    }

}
