/*
 * Implements the factory interface by pulling the use case from the injected creator's provider
 * field each time create runs, then wrapping it in a new PromotionsViewModelFactory.
 */
package app.promotions;

import javax.inject.Provider;
import app.inject.PromotionsViewModelCreator;


public final class PromotionsViewModelFactoryProvider implements PromotionsViewModelFactory.PromotionsViewModelFactoryFactory {
    public final PromotionsViewModelCreator provider;

    public PromotionsViewModelFactoryProvider(PromotionsViewModelCreator provider) {
        this.provider = provider;
    }

    @Override
    public final PromotionsViewModelFactory create() {
        GetPromotionsByCityIdUseCase useCase = (GetPromotionsByCityIdUseCase) ((Provider) provider.provider).get();
        return new PromotionsViewModelFactory(useCase);
    }
}
