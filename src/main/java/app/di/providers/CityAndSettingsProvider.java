/*
 * Supplies either a PayloadWrapperC built from a ConfigSource (kind 0) or the endpoints
 * configuration read out of IntegrationSettings (any other kind). The single raw provider is cast
 * to whichever type the chosen branch needs, so kind and provider have to be paired consistently.
 */
package app.di.providers;

import app.remote.ConfigSource;
import app.wrapper.PayloadWrapperC;
import integration.IntegrationSettings;
import layout.CollectionUtils;
public final class CityAndSettingsProvider implements dagger.internal.Factory {
    public final int kind;
    public final CollectionUtils module;
    public final javax.inject.Provider provider;

    public CityAndSettingsProvider(CollectionUtils collectionUtils, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = collectionUtils;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                CollectionUtils collectionUtils = this.module;
                ConfigSource configSource = (ConfigSource) this.provider.get();
                collectionUtils.getClass();
                // The failure message names "cityService" although the checked value is a
                // ConfigSource.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configSource, "cityService");
                return new PayloadWrapperC(configSource);
            default:
                CollectionUtils collectionUtils2 = this.module;
                IntegrationSettings integrationSettings = (IntegrationSettings) this.provider.get();
                collectionUtils2.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(integrationSettings, "integrationSettings");
                // Unlike kind 0, this branch constructs nothing. It returns the object that
                // getSettings().getEndpointsConfig() yields at the moment of the call, so repeated
                // calls reflect the settings current at each call.
                return integrationSettings.getSettings().getEndpointsConfig();
        }
    }
}
