/*
 * Keeps the order callbacks object given at construction; no other behavior.
 */
package app.state.holders;

import app.repository.OrderCallbacks;

public final class JournalHolder {

    public final OrderCallbacks source;

    public JournalHolder(OrderCallbacks source) {
        this.source = source;
    }

}
