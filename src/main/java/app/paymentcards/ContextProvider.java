/*
 * Builds a new ContextSettings on each get() call from whatever the two injected providers return
 * at that moment.
 */
package app.paymentcards;

import javax.inject.Provider;
import android.content.Context;

import app.settings.ContextSettings;
import app.settings.SettingsConfig;

public final class ContextProvider implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ContextProvider(Provider provider, Provider provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public Object get() {
        // A ClassCastException follows if the providers return other types than Context and
        // SettingsConfig.
        return new ContextSettings((Context) this.firstProvider.get(), (SettingsConfig) this.secondProvider.get());
    }
}
