package app.preferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory the order review's graph creates (kind 3, over two providers) but never
 * reads; no kind is known to be built from it.
 */
public final class AppPreferencesFactory implements Factory {
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public AppPreferencesFactory(Object module, Provider firstProvider, Provider secondProvider, int kind) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        throw new AssertionError(kind);
    }
}
