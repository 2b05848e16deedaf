package app.promotions;

import javax.inject.Provider;
import api.client.ApiClientComponent;

import holders.CatalogAddressPair;

public final class PromotionsViewModelFactoryProvider implements PromotionsViewModelFactory.PromotionsViewModelFactoryFactory {
    public final ApiClientComponent provider;

    public PromotionsViewModelFactoryProvider(ApiClientComponent provider) {
        this.provider = provider;
    }

    @Override
    public final PromotionsViewModelFactory create() {
        // Asks the component's provider again on every create(). Its value must be a
        // CatalogAddressPair, or the cast throws.
        CatalogAddressPair useCase = (CatalogAddressPair) ((Provider) provider.provider).get();
        return new PromotionsViewModelFactory(useCase);
    }
}
