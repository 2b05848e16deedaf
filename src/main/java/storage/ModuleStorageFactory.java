package storage;

import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import app.service2.CountryServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the payment wait (ZaltaZaPresenter): the module is only null-checked,
 * the kind picks what is built from the API, the database and the preferences (in that order).
 */
public final class ModuleStorageFactory implements Factory {
    public final Object module;
    public final Provider apiProvider;
    public final Provider databaseProvider;
    public final Provider preferencesProvider;
    public final int kind;

    public ModuleStorageFactory(Object module, Provider apiProvider, Provider databaseProvider, Provider preferencesProvider, int kind) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 5: {
                // The country service (the order repository's phone checks)
                MobileApiService api = (MobileApiService) apiProvider.get();
                FeatDatabase database = (FeatDatabase) databaseProvider.get();
                PreferencesService preferences = (PreferencesService) preferencesProvider.get();
                return new CountryServiceImpl(api, database.countryDao(), preferences);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
