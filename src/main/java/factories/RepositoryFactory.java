package factories;

import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import app.service2.CountryServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import diagnostics.DiagnosticsModule;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * The selector picker's repository factory (SelectorSelectionPresenter: settings, database, api,
 * kind 8), written Dagger-style in the pattern of the committed DatabaseServicesFactory, whose
 * cases with these three inputs build the country service (CountryServiceImpl over the country
 * DAO). An inference from the inputs: the presenter drops what kind 21 builds from it.
 */
public final class RepositoryFactory implements Factory {
    public final Object module;
    public final Provider settingsProvider;
    public final Provider databaseProvider;
    public final Provider apiProvider;
    public final int kind;

    public RepositoryFactory(Object module, Provider settingsProvider, Provider databaseProvider, Provider apiProvider, int kind) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
        this.apiProvider = apiProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8: {
                PreferencesService preferences = (PreferencesService) settingsProvider.get();
                FeatDatabase database = (FeatDatabase) databaseProvider.get();
                MobileApiService api = (MobileApiService) apiProvider.get();
                ((DiagnosticsModule) module).getClass();
                Intrinsics.checkNotNullParameter(api, "featApi");
                Intrinsics.checkNotNullParameter(database, "featDatabase");
                Intrinsics.checkNotNullParameter(preferences, "sharedPreferencesService");
                return new CountryServiceImpl(api, database.countryDao(), preferences);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
