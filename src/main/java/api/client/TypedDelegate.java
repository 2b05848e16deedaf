package api.client;

import app.common.CommonUtils;
import app.service2.ProductConstructorStore;
import dagger.internal.Factory;

/**
 * The constructor module's factory of the constructor store (DataModule's holderProvider). R8 merged
 * it into GenericHolder (its get() with a CommonUtils value); it stands on its own here so the
 * constructor's DI needs none of that class's other parts. Like the other factories, it only
 * null-checks the module.
 */
public final class TypedDelegate implements Factory {
    public final CommonUtils module;

    public TypedDelegate(CommonUtils module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        return new ProductConstructorStore();
    }
}
