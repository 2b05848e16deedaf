package app.di.providers;

import app.common.AppModule;
import app.zenrirel.CustomerPlaceService;
import app.zenrirel.usecase.GetDefaultCustomerPlaceUseCase;
import app.order.api.OrderApi;
import app.state.holders.AddressHolder;
import checks.ArgumentChecks;
import injection.InstanceFactory;
import provider.InstanceProvider;

/**
 * caseId 0 builds AddressHolder over an order API and every other value builds
 * GetDefaultCustomerPlaceUseCase, so the provider's type must match the id.
 */
public final class OrderServiceProvider implements InstanceFactory {

    public final int caseId;
    public final AppModule holder;
    public final InstanceProvider provider;

    public OrderServiceProvider(AppModule holder, InstanceProvider provider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                // Wrong wiring shows up here as a ClassCastException, before the holder check.
                OrderApi orderApi = (OrderApi) this.provider.get();
                holder.getClass();
                ArgumentChecks.checkNotNull(orderApi, "orderApi");
                return new AddressHolder(orderApi);
            }
            default: {
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) this.provider.get();
                holder.getClass();
                ArgumentChecks.checkNotNull(customerPlaceService, "customerPlaceService");
                return new GetDefaultCustomerPlaceUseCase(customerPlaceService);
            }
        }
    }

}
