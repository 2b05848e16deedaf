package app.paymentcards;

import android.content.Context;

import app.settings.ContextSettings;
import app.settings.SettingsConfig;

/**
 * Each get builds a new ContextSettings from the current values of both providers; nothing is
 * cached.
 */
public final class ContextProvider implements Pd.a_2 {
    public final Pd.a_2 firstProvider;
    public final Pd.a_2 secondProvider;

    public ContextProvider(Pd.a_2 provider, Pd.a_2 provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public Object get() {
        // The first provider must yield a Context and the second a SettingsConfig, or the cast
        // throws ClassCastException.
        return new ContextSettings((Context) this.firstProvider.get(), (SettingsConfig) this.secondProvider.get());
    }
}
