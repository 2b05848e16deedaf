package app.di.providers;

import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of the city picker's repository, in the pattern of the committed providers: the
 * module is only null-checked and the kind picks what is built.
 */
public final class CitiesRepositoryFactory implements Factory {
    public final Object module;
    public final Provider api;
    public final Provider database;
    public final Provider preferences;
    public final int kind;

    public CitiesRepositoryFactory(Object module, Provider api, Provider database, Provider preferences, int kind) {
        this.module = module;
        this.api = api;
        this.database = database;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 2:
                // RalmeRelPresenter: the city source (API, database, preferences)
                return new app.service2.CityServiceImpl((MobileApiService) api.get(), ((FeatDatabase) database.get()).cityDao(), (PreferencesService) preferences.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
