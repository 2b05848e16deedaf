/*
 * Keeps the order list source given at construction; no other behavior.
 */
package app.state.holders;

import app.repository.OrderListSource;

public final class RegionHolder {

    public final OrderListSource source;

    public RegionHolder(OrderListSource source) {
        this.source = source;
    }

}
