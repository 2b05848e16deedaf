package app.inject;

import javax.inject.Provider;

/**
 * What the promotions screen's view-model factory provider reads its use case from (Dagger's
 * generated holder of the use-case provider): PromotionsViewModelFactoryProvider asks the provider
 * again on every create().
 */
public final class PromotionsViewModelCreator {
    public final Provider provider;

    public PromotionsViewModelCreator(Provider provider) {
        this.provider = provider;
    }
}
