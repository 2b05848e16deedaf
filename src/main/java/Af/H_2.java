package Af;

import app.di.providers.FragmentViewBinding;
import dagger.internal.Factory;
import feature.yandexmap.YandexMapFactory;
import javax.inject.Provider;

/**
 * Merged Dagger factory under its obfuscated name (the order review's map), in the pattern of the
 * committed providers: the module is only null-checked and the kind picks what is built.
 */
public final class H_2 implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public H_2(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 11:
                // the map factory over the map kit provider
                return new YandexMapFactory((FragmentViewBinding) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
