package app.language;

import javax.inject.Provider;
import suggest.SuggestConfig;
import suggest.SuggestSource;

public final class SessionFactory implements CartPromotionProductSuggestRVItem.Factory {
    public final ServiceProvider provider;

    public SessionFactory(ServiceProvider serviceProvider) {
        this.provider = serviceProvider;
    }

    @Override
    public final CartPromotionProductSuggestRVItem create() {
        // Both values come from the provider's primary and secondary, which must be Provider
        // instances. They are read on every create() call, and the provider's kind is never
        // checked.
        ServiceProvider serviceProvider = this.provider;
        return new CartPromotionProductSuggestRVItem((SuggestSource) ((Provider) serviceProvider.primary).get(), (SuggestConfig) ((Provider) serviceProvider.secondary).get());
    }
}
