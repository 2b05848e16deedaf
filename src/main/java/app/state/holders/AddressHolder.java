/*
 * Keeps the order repository given at construction; it adds no behavior.
 */
package app.state.holders;

import app.repository.OrderRepository;

public final class AddressHolder {

    public final OrderRepository source;

    public AddressHolder(OrderRepository source) {
        this.source = source;
    }

}
