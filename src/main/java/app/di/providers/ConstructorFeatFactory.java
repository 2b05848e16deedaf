/*
 * Builds a new object per get() call, by kind: kind 0 builds a GroupSync from a SettingsStore, and
 * all other kinds build a NomenclatureApiImpl from a MobileApiService read from the same provider.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.remote.impl.NomenclatureApiImpl;
import app.common.CommonUtils;
import app.group.loading.GroupSync;
import app.network.headers.MobileApiService;
import app.settings.SettingsStore;

public final class ConstructorFeatFactory implements Factory {
    public final int kind;
    public final CommonUtils module;
    public final Provider provider;

    public ConstructorFeatFactory(CommonUtils module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    // The provider is read before the module is checked, so its get() runs even
                    // when module is null and the branch then throws NullPointerException at
                    // getClass().
                    SettingsStore constructorService = (SettingsStore) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(constructorService, "constructorService");
                    return new GroupSync(constructorService);
                }
            default:
                {
                    MobileApiService api = (MobileApiService) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(api, "api");
                    return new NomenclatureApiImpl(api);
                }
        }
    }
}
