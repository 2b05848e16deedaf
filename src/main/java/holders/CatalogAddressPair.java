/*
 * Bundles a CustomerRemoteSource with an OrderState so both travel together; both are stored as
 * given, without null checks.
 */
package holders;

import app.order.api.OrderState;

import app.remote3.CustomerRemoteSource;

public final class CatalogAddressPair {
    public final CustomerRemoteSource address;
    public final OrderState catalogState;

    public CatalogAddressPair(CustomerRemoteSource customerRemoteSource, OrderState orderState) {
        this.address = customerRemoteSource;
        this.catalogState = orderState;
    }
}
