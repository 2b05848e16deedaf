package city;

import app.preferences.PreferencesService;
import kotlin.jvm.internal.Intrinsics;

/** The banners' "selected city id" use case: the preferences it reads the selected city from. */
public final class SelectedCityHolder {
    public final PreferencesService repository;

    public SelectedCityHolder(PreferencesService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
