package app.di.stats;

import app.common.CommonUtils;
import app.group.loading.GroupLoaderRetry;
import app.settings.SettingsStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor module's factory of GroupLoaderRetry, the one constructor use case that no other
 * factory builds (DataModule asks for it as kind 10). Like its siblings it null-checks the module;
 * another kind throws AssertionError.
 */
public final class StatsFactory implements Factory {
    public final CommonUtils module;
    public final int kind;
    public final Provider provider;

    public StatsFactory(CommonUtils module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        if (kind != 10) {
            throw new AssertionError(kind);
        }
        SettingsStore constructorService = (SettingsStore) provider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(constructorService, "constructorService");
        return new GroupLoaderRetry(constructorService);
    }
}
