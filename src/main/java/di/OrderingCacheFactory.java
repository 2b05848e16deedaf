package di;

import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import app.service2.CountryServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built from the API, the database and the preferences (in that order).
 */
public final class OrderingCacheFactory implements Factory {
    public final Object module;
    public final Provider apiProvider;
    public final Provider databaseProvider;
    public final Provider preferencesProvider;
    public final int kind;

    public OrderingCacheFactory(Object module, Provider apiProvider, Provider databaseProvider, Provider preferencesProvider, int kind) {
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
            case 6: {
                // The country service (phone codes, the selected country)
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
