/*
 * Keeps the order repository given at construction; no other behavior.
 */
package app.state.holders;

import app.repository.OrderRepository;

public final class CartHolder {

    public final OrderRepository source;

    public CartHolder(OrderRepository source) {
        this.source = source;
    }

}
