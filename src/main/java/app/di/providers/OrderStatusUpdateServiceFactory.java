package app.di.providers;

import app.network.headers.LongPollApi;
import app.service2.OrderStatusUpdateService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of the order-status updates over the long-poll API: kind 8 of the merged
 * api.client.ServiceFactory, on its own so the component needs none of that class's other
 * bindings. The module is only null-checked.
 */
public final class OrderStatusUpdateServiceFactory implements Factory {
    public final V6.e_2 module;
    public final Provider longPollApiProvider;

    public OrderStatusUpdateServiceFactory(V6.e_2 module, Provider longPollApiProvider) {
        this.module = module;
        this.longPollApiProvider = longPollApiProvider;
    }

    @Override
    public OrderStatusUpdateService get() {
        LongPollApi longPollApi = (LongPollApi) longPollApiProvider.get();
        module.getClass();
        return new OrderStatusUpdateService(longPollApi);
    }
}
