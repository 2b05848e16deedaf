/*
 * Creates one object per get() call from a single provider, picked by the kind given at
 * construction: kind 0 builds a GroupStore from a SettingsStore, and any other kind builds a
 * CatalogApiImpl from a MobileApiService.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.remote.impl.CatalogApiImpl;
import app.common.CommonUtils;
import app.group.loading.GroupStore;
import app.network.headers.MobileApiService;
import app.settings.SettingsStore;

public final class ConstructorApiFactory implements Factory {
    public final int kind;
    public final CommonUtils module;
    public final Provider provider;

    public ConstructorApiFactory(CommonUtils module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    SettingsStore constructorService = (SettingsStore) this.provider.get();
                    // A null module makes getClass() throw NullPointerException, so the branch
                    // fails before constructing anything; the next check does the same for a null
                    // provided value.
                    module.getClass();
                    Intrinsics.checkNotNullParameter(constructorService, "constructorService");
                    return new GroupStore(constructorService);
                }
            default:
                {
                    MobileApiService api = (MobileApiService) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(api, "api");
                    return new CatalogApiImpl(api);
                }
        }
    }
}
