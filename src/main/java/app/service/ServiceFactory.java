package app.service;

import app.di.providers.FragmentViewBinding;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the order review's map, in the pattern of the committed providers: the
 * module is only null-checked and the kind picks what is built.
 */
public final class ServiceFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public ServiceFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 12:
                // the map kit provider (the map factory's input)
                return new FragmentViewBinding();
            default:
                throw new AssertionError(kind);
        }
    }
}
