package factories;

import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import app.service2.CityServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built; the providers give preferences, database, API.
 */
public final class StorageFactory implements Factory {
    public final Object module;
    public final Provider preferencesProvider;
    public final Provider databaseProvider;
    public final Provider apiProvider;
    public final int kind;

    public StorageFactory(Object module, Provider preferencesProvider, Provider databaseProvider, Provider apiProvider, int kind) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.databaseProvider = databaseProvider;
        this.apiProvider = apiProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 7:
                // Order history: the city service the order api reads the city from
                return new CityServiceImpl((MobileApiService) apiProvider.get(), ((FeatDatabase) databaseProvider.get()).cityDao(), (PreferencesService) preferencesProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
