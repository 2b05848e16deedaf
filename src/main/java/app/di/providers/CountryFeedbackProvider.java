/*
 * Creates either a CountryServiceHolder from a CountryService (kind 0) or a
 * SendOrderFeedbackUseCase from a SuspendingLoader (any other kind). The value comes from the
 * single raw provider on every call and is cast to the branch's type. The module contributes only
 * a null check through getClass().
 */
package app.di.providers;

import app.data.SuspendingLoader;
import app.feedback.usecase.SendOrderFeedbackUseCase;
import service.CountryService;
import country.usecase.CountryServiceHolder;
import layout.CollectionUtils;
public final class CountryFeedbackProvider implements dagger.internal.Factory {
    public final int kind;
    public final CollectionUtils module;
    public final javax.inject.Provider provider;

    public CountryFeedbackProvider(CollectionUtils collectionUtils, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = collectionUtils;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A kind that is not 0 selects the feedback use case, so the provider must then supply a
        // SuspendingLoader.
        switch (this.kind) {
            case 0:
                CollectionUtils collectionUtils = this.module;
                CountryService countryService = (CountryService) this.provider.get();
                collectionUtils.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new CountryServiceHolder(countryService);
            default:
                CollectionUtils collectionUtils2 = this.module;
                SuspendingLoader suspendingLoader = (SuspendingLoader) this.provider.get();
                collectionUtils2.getClass();
                // A null loader is reported as "feedbackApi".
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suspendingLoader, "feedbackApi");
                return new SendOrderFeedbackUseCase(suspendingLoader);
        }
    }
}
