package app.di.providers;

import app.common.AppModule;
import app.order.api.OrderApi;
import app.state.holders.GetLastOrderUseCase;
import app.titled.Titled;
import app.wrap.ResponseWrapper;
import cart.CartService;
import cart.usecase.ClearCartUseCase;
import checks.ArgumentChecks;
import injection.InstanceFactory;
import provider.InstanceProvider;

/**
 * Picks by caseId: 0 clears the cart, 1 reads the last order, and any other value wraps the
 * offline order service. The provider must yield the type that its id expects.
 */
public final class OfflineOrderProvider implements InstanceFactory {

    public final int caseId;
    public final AppModule holder;
    public final InstanceProvider provider;

    public OfflineOrderProvider(AppModule holder, InstanceProvider provider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                CartService cartService = (CartService) this.provider.get();
                // Throws on a null holder, after the dependency is fetched.
                holder.getClass();
                ArgumentChecks.checkNotNull(cartService, "cartService");
                return new ClearCartUseCase(cartService);
            }
            case 1: {
                OrderApi orderApi = (OrderApi) this.provider.get();
                holder.getClass();
                ArgumentChecks.checkNotNull(orderApi, "orderApi");
                return new GetLastOrderUseCase(orderApi);
            }
            default: {
                Titled offlineOrderService = (Titled) this.provider.get();
                holder.getClass();
                ArgumentChecks.checkNotNull(offlineOrderService, "offlineOrderService");
                return new ResponseWrapper(offlineOrderService);
            }
        }
    }

}
