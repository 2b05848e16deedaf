/*
 * Creates a new DeviceTokenHeaderInterceptor on each get() from the token provider held in the
 * injected IntegrationSettings.
 */
package app.di.providers;

import app.common.DeviceTokenHeaderInterceptor;
import app.notification.token.FirebaseTokenProvider;
import dagger.internal.Factory;
import integration.IntegrationSettings;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class IntegrationSettingsFactory implements Factory {
    public final OnBottomSheetHeightChangeListener module;

    public final Provider<IntegrationSettings> settingsProvider;

    public IntegrationSettingsFactory(OnBottomSheetHeightChangeListener module, Provider<IntegrationSettings> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        IntegrationSettings integrationSettings = settingsProvider.get();

        // Throws NullPointerException for a null module; module is otherwise unused.
        module.getClass();
        Intrinsics.checkNotNullParameter(integrationSettings, "integrationSettings");
        // The tokens' tokenProvider field is cast to FirebaseTokenProvider, so any other
        // implementation stored there throws ClassCastException.
        return new DeviceTokenHeaderInterceptor(((FirebaseTokenProvider) integrationSettings.getTokens().tokenProvider));
    }
}
