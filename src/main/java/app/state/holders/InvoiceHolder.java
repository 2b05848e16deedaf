/*
 * Keeps the order callbacks object given at construction; no other behavior.
 */
package app.state.holders;

import app.repository.OrderCallbacks;

public final class InvoiceHolder {

    public final OrderCallbacks source;

    public InvoiceHolder(OrderCallbacks source) {
        this.source = source;
    }

}
