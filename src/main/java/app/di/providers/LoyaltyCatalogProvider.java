/*
 * Wraps one provided value according to caseId. 0 puts a LoyaltyProgramRepository into a Wrapper,
 * and any other id builds a catalog-title use case from a CatalogService. The provider must match
 * the branch, or the cast fails with ClassCastException on get().
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.common.AppModule;
import catalog.CatalogService;
import catalog.usecase.GetCatalogTitleUseCase;
import loyalty.LoyaltyProgramRepository;
import app.wrappers.Wrapper;
public final class LoyaltyCatalogProvider implements Factory {

    public final int caseId;
    public final AppModule holder;
    public final Provider provider;

    public LoyaltyCatalogProvider(AppModule holder, Provider provider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                LoyaltyProgramRepository loyaltyProgramApi = (LoyaltyProgramRepository) this.provider.get();
                holder.getClass();
                // The null-check message is loyaltyProgramApi although the value is a repository,
                // so a failure names that parameter.
                Intrinsics.checkNotNullParameter(loyaltyProgramApi, "loyaltyProgramApi");
                return new Wrapper(loyaltyProgramApi);
            }
            default: {
                CatalogService catalogService = (CatalogService) this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                return new GetCatalogTitleUseCase(catalogService);
            }
        }
    }

}
