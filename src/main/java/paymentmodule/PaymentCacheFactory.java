package paymentmodule;

import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import app.service2.CityServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the payment wait (ZaltaZaPresenter): the module is only null-checked,
 * the kind picks what is built from the preferences, the database and the API (in that order).
 */
public final class PaymentCacheFactory implements Factory {
    public final Object module;
    public final Provider preferencesProvider;
    public final Provider databaseProvider;
    public final Provider apiProvider;
    public final int kind;

    public PaymentCacheFactory(Object module, Provider preferencesProvider, Provider databaseProvider, Provider apiProvider, int kind) {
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
            case 5: {
                // The city service (the order repository's ConfigSource)
                PreferencesService preferences = (PreferencesService) preferencesProvider.get();
                FeatDatabase database = (FeatDatabase) databaseProvider.get();
                MobileApiService api = (MobileApiService) apiProvider.get();
                return new CityServiceImpl(api, database.cityDao(), preferences);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
