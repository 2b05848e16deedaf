package app.di.base;

import app.order.api.OrderState;
import app.order2.CatalogState;
import dagger.internal.Factory;

/** Dagger factory of the app-wide catalog/order state. The module is only null-checked. */
public final class ClientProvider implements Factory<OrderState> {
    public final Object module;

    public ClientProvider(Object module) {
        this.module = module;
    }

    @Override
    public OrderState get() {
        module.getClass();
        return new CatalogState();
    }
}
