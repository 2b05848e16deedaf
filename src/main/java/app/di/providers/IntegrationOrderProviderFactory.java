/*
 * Builds one of three objects from a single provider by caseId: 0 gives a DeeplinkUrlBuilder, 1 a
 * GetSelectedPaymentCardIdUseCase over a PreferencesService, and anything else a WalletHolder over
 * an AuthStorage. Each call to get() fetches from the provider and constructs a new object.
 */
package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.service2.DeeplinkUrlBuilder;
import app.session2.AuthStorage;
import app.state.holders.WalletHolder;
import basket.merge.GetSelectedPaymentCardIdUseCase;
import integration.IntegrationSettings;
import kotlin.jvm.internal.Intrinsics;
import modifier.BackgroundModifier;
import app.preferences.PreferencesService;

public final class IntegrationOrderProviderFactory implements Factory {
    public final Provider provider;
    public final BackgroundModifier module;
    public final int caseId;

    public IntegrationOrderProviderFactory(BackgroundModifier module, Provider provider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                IntegrationSettings integrationSettings = (IntegrationSettings) provider.get();
                // Throws NullPointerException if module is null.
                module.getClass();
                Intrinsics.checkNotNullParameter(integrationSettings, "integrationSettings");
                // Only the value of getDeeplinkIntegration(), read when get() runs, is passed on;
                // the settings object itself is not kept.
                return new DeeplinkUrlBuilder(integrationSettings.getDeeplinkIntegration());
            case 1:
                PreferencesService sharedPreferencesService = (PreferencesService) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                return new GetSelectedPaymentCardIdUseCase(sharedPreferencesService);
            default:
                AuthStorage orderService = (AuthStorage) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                return new WalletHolder(orderService);
        }
    }
}
