package storage;

import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import app.service2.CityServiceImpl;
import app.service2.CountryServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class DatabaseFactory implements Factory {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public DatabaseFactory(Object module, Provider first, Provider second, Provider third, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 4:
                // Edit profile, delete profile: the country service (API, database, preferences)
                return new CountryServiceImpl((MobileApiService) first.get(), ((FeatDatabase) second.get()).countryDao(),
                        (PreferencesService) third.get());
            case 5:
            case 8:
                // OrderTimePickerPresenter (5), PromoCodePresenter (8): the city service (preferences, database, API)
                return new CityServiceImpl((MobileApiService) third.get(), ((FeatDatabase) second.get()).cityDao(),
                        (PreferencesService) first.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
