/*
 * Keeps the order repository given at construction; no other behavior.
 */
package app.state.holders;

import app.repository.OrderRepository;

public final class HomeHolder {

    public final OrderRepository source;

    public HomeHolder(OrderRepository source) {
        this.source = source;
    }

}
