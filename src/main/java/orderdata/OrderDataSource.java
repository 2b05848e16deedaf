package orderdata;

import app.repository.OrderRepository;

/**
 * Holds the one OrderRepository it was built with (what the merged DI factory app.language.ServiceProvider
 * builds for it), exposed as source.
 */
public final class OrderDataSource {
    public final OrderRepository source;

    public OrderDataSource(OrderRepository orderApi) {
        this.source = orderApi;
    }
}
