package app.di.base;

import app.cart.observer.CartUpdateObserver;
import dagger.internal.Factory;

/**
 * Dagger factory of the bindings made from nothing but the module; kind 5 is the cart's update
 * observer, which the cart (ProductCart, CartObserverProvider kind 0) reports to. The module is
 * only null-checked.
 */
public final class ConstantProvider implements Factory {
    public final int kind;
    public final Object module;

    public ConstantProvider(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 5:
                return new CartUpdateObserver();
            default:
                throw new AssertionError(kind);
        }
    }
}
