package app.di.remote;

import config.endpoint.ApiIntegration;
import dagger.internal.Factory;
import integration.IntegrationSettings;
import javax.inject.Provider;

/**
 * Dagger factory of the backend endpoints: the endpoints config of the bound IntegrationSettings.
 * The module is only null-checked.
 */
public final class RemoteFactory implements Factory<ApiIntegration> {
    public final Object module;
    public final int kind;
    public final Provider settingsProvider;

    public RemoteFactory(Object module, int kind, Provider settingsProvider) {
        this.module = module;
        this.kind = kind;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ApiIntegration get() {
        IntegrationSettings settings = (IntegrationSettings) settingsProvider.get();
        module.getClass();
        return settings.getSettings().getEndpointsConfig();
    }
}
