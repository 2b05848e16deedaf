package app.di.providers;

import binding.InstanceFactory;
import checks.NullCheck;
import app.common.CommonUtils;
import countries.CountryService;
import country.usecase.CountryServiceHolder;
import app.group.loading.GroupLoader;
import inject.InstanceSource;
import app.settings.SettingsStore;

/**
 * Kind 0 needs a SettingsStore provider and builds a GroupLoader. Any other kind needs a
 * CountryService provider and builds a CountryServiceHolder.
 */
public final class ConstructorCountryFactory implements InstanceFactory {
    public final int kind;
    public final CommonUtils module;
    public final InstanceSource provider;

    public ConstructorCountryFactory(CommonUtils module, InstanceSource provider, int kind) {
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
                    // Throws NullPointerException if module is null, before the parameter check.
                    module.getClass();
                    NullCheck.requireParameter(constructorService, "constructorService");
                    return new GroupLoader(constructorService);
                }
            default:
                {
                    CountryService countryService = (CountryService) this.provider.get();
                    module.getClass();
                    NullCheck.requireParameter(countryService, "countryService");
                    return new CountryServiceHolder(countryService);
                }
        }
    }
}
