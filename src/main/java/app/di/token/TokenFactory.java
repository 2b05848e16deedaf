/*
 * Builds the preferences service: get pulls the context and the integration settings, null-checks
 * the module, then constructs a PreferencesStore from the settings' init value and the context.
 */
package app.di.token;

import android.content.Context;
import app.preferences.PreferencesService;
import app.service2.PreferencesStore;
import dagger.internal.Factory;
import integration.IntegrationSettings;
import javax.inject.Provider;

/**
 * Dagger factory of the app's preferences (PreferencesStore), opened after the start-up hook of the
 * bound IntegrationSettings. The module is only null-checked.
 */
public final class TokenFactory implements Factory<PreferencesService> {
    public final Object module;
    public final Provider contextProvider;
    public final Provider settingsProvider;
    public final int kind;

    public TokenFactory(Object module, Provider contextProvider, Provider settingsProvider, int kind) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.kind = kind;
    }

    @Override
    public PreferencesService get() {
        // Both providers run before the module check, so a null module surfaces as
        // NullPointerException only after the context and settings exist.
        Context context = (Context) contextProvider.get();
        IntegrationSettings settings = (IntegrationSettings) settingsProvider.get();
        module.getClass();
        // Each call builds a new store.
        return new PreferencesStore(settings.getAppsflyerInit(), context);
    }
}
