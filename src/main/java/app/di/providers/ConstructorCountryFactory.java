/*
 * Returns a newly built object each time get() runs, choosing by kind: kind 0 gives a GroupLoader
 * over a SettingsStore, and every other kind gives a CountryServiceHolder over a CountryService.
 * Both come from the same provider, so whoever creates the factory must pair the provider with the
 * matching kind.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.common.CommonUtils;
import service.CountryService;
import country.usecase.CountryServiceHolder;
import app.group.loading.GroupLoader;
import app.settings.SettingsStore;

public final class ConstructorCountryFactory implements Factory {
    public final int kind;
    public final CommonUtils module;
    public final Provider provider;

    public ConstructorCountryFactory(CommonUtils module, Provider provider, int kind) {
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
                    module.getClass();
                    Intrinsics.checkNotNullParameter(constructorService, "constructorService");
                    return new GroupLoader(constructorService);
                }
            // Any kind other than 0 lands here, so the provider must supply a CountryService or
            // the cast throws ClassCastException.
            default:
                {
                    CountryService countryService = (CountryService) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(countryService, "countryService");
                    return new CountryServiceHolder(countryService);
                }
        }
    }
}
