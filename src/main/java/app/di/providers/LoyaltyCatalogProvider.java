package app.di.providers;

import app.common.AppModule;
import catalog.CatalogService;
import catalog.usecase.GetCatalogTitleUseCase;
import checks.ArgumentChecks;
import injection.InstanceFactory;
import loyalty.LoyaltyProgramRepository;
import app.wrappers.Wrapper;
import provider.InstanceProvider;

/**
 * caseId 0 wraps the loyalty program repository and every other value builds
 * GetCatalogTitleUseCase, so the provider's type must match the id.
 */
public final class LoyaltyCatalogProvider implements InstanceFactory {

    public final int caseId;
    public final AppModule holder;
    public final InstanceProvider provider;

    public LoyaltyCatalogProvider(AppModule holder, InstanceProvider provider, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                LoyaltyProgramRepository loyaltyProgramApi = (LoyaltyProgramRepository) this.provider.get();
                // Throws on a null holder, after the repository is fetched.
                holder.getClass();
                ArgumentChecks.checkNotNull(loyaltyProgramApi, "loyaltyProgramApi");
                return new Wrapper(loyaltyProgramApi);
            }
            default: {
                CatalogService catalogService = (CatalogService) this.provider.get();
                holder.getClass();
                ArgumentChecks.checkNotNull(catalogService, "catalogService");
                return new GetCatalogTitleUseCase(catalogService);
            }
        }
    }

}
