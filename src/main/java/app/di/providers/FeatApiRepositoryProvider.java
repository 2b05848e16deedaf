/*
 * Builds authentication-side API implementations from two providers chosen by caseId. Both
 * branches take a MobileApiService from the first provider. The second provider must supply a
 * SessionState for caseId 0, which gives AuthApiImpl, but an AuthApi for any other caseId, which
 * gives LoyaltyProgramApiImpl, so how the second provider is wired depends on the id.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.AppModule;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.remote.impl.AuthApiImpl;
import app.remote.impl.LoyaltyProgramApiImpl;
import app.auth.AuthApi;
public final class FeatApiRepositoryProvider implements Factory {

    public final int caseId;
    public final AppModule holder;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public FeatApiRepositoryProvider(AppModule holder, Provider firstProvider, Provider secondProvider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                // Both providers are asked before any null check, first then second, so a provider
                // that throws stops the build before the module is checked.
                MobileApiService featApi = (MobileApiService) this.firstProvider.get();
                SessionState apiService = (SessionState) secondProvider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                return new AuthApiImpl(featApi, apiService);
            }
            default: {
                MobileApiService featApi = (MobileApiService) this.firstProvider.get();
                AuthApi authApi = (AuthApi) secondProvider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                return new LoyaltyProgramApiImpl(featApi, authApi);
            }
        }
    }

}
