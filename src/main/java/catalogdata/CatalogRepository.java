package catalogdata;

import app.order.api.OrderState;

/**
 * Holds the one OrderState it was built with (what the merged DI factory app.language.ServiceProvider
 * builds for it), exposed as source.
 */
public final class CatalogRepository {
    public final OrderState source;

    public CatalogRepository(OrderState catalogService) {
        this.source = catalogService;
    }
}
