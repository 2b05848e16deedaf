/*
 * Returns an ApiHolder over the provided AuthApi when caseIndex is 0, and a PreferencesHolder over
 * the provided PreferencesService for every other index. Each get() reads the provider once and
 * builds a new holder around its value.
 */
package app.di.providers;

import app.common.RecomposeScopeKt;
import app.auth.AuthApi;
import auth.ApiHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.PreferencesService;
import preferences.usecase.PreferencesHolder;

public final class AuthSharedPrefsFactory implements Factory {
    public final RecomposeScopeKt module;

    public final Provider provider;

    public final int caseIndex;

    public AuthSharedPrefsFactory(RecomposeScopeKt module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                AuthApi authApi = (AuthApi) provider.get();

                // Throws NullPointerException here if module is null; module is otherwise unused.
                module.getClass();
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                return new ApiHolder(authApi);
            }
        }

        // Any index except 0 lands here, for example 1 or 7; the provider must then yield a
        // PreferencesService, or the cast fails.
        PreferencesService sharedPreferencesService = (PreferencesService) provider.get();

        module.getClass();
        Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
        return new PreferencesHolder(sharedPreferencesService);
    }
}
