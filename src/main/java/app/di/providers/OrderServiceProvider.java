/*
 * Supplies either an address holder built on an OrderRepository for caseId 0, or the
 * default-customer-place use case built on a CustomerPlaceService for any other caseId. Each get()
 * fetches from the one provider, checks the module and the value for null, and returns a new
 * object, so nothing is cached here.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.AppModule;
import app.customerplace.CustomerPlaceService;
import app.zenrirel.usecase.GetDefaultCustomerPlaceUseCase;
import app.repository.OrderRepository;
import app.state.holders.AddressHolder;
public final class OrderServiceProvider implements Factory {

    public final int caseId;
    public final AppModule holder;
    public final Provider provider;

    public OrderServiceProvider(AppModule holder, Provider provider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                OrderRepository orderApi = (OrderRepository) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                return new AddressHolder(orderApi);
            }
            // Negative ids and ids above 1 also land here, so this factory never fails on an
            // unknown caseId.
            default: {
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new GetDefaultCustomerPlaceUseCase(customerPlaceService);
            }
        }
    }

}
