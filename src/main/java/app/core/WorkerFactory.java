package app.core;

import app.order2.OrderDraft;
import dagger.internal.Factory;
import datasource.OrderDataSource;
import javax.inject.Provider;
import app.customerplace.CustomerPlaceService;
import cart.CartService;

/**
 * Dagger factory of the order being put together (kind 1: OrderDraft over the cart, read through
 * datasource.OrderDataSource, and the customer-place service). The module is only null-checked.
 */
public final class WorkerFactory implements Factory {
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public WorkerFactory(Object module, Provider firstProvider, Provider secondProvider, int kind) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 1:
                return new OrderDraft(new OrderDataSource((CartService) firstProvider.get()), (CustomerPlaceService) secondProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
