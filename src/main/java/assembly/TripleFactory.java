package assembly;

import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import app.service2.CountryServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import modules.AddonModule;

/**
 * The add-on picker's three-provider factory (AddonSelectionPresenter: api, database, settings,
 * kind 1), written Dagger-style in the pattern of the committed DatabaseServicesFactory, whose
 * cases with these three inputs build the country service (CountryServiceImpl over the country
 * DAO). An inference from the inputs: the presenter drops what kind 4 builds from it.
 */
public final class TripleFactory implements Factory {
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int kind;

    public TripleFactory(Object module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: {
                MobileApiService api = (MobileApiService) firstProvider.get();
                FeatDatabase database = (FeatDatabase) secondProvider.get();
                PreferencesService preferences = (PreferencesService) thirdProvider.get();
                ((AddonModule) module).getClass();
                Intrinsics.checkNotNullParameter(api, "apiService");
                Intrinsics.checkNotNullParameter(database, "featDatabase");
                Intrinsics.checkNotNullParameter(preferences, "sharedPreferencesService");
                return new CountryServiceImpl(api, database.countryDao(), preferences);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
