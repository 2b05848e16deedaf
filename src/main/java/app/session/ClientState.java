/*
 * Holds a session provider and an order state, both set once in the constructor, exposed as public
 * final fields and not null-checked.
 */
package app.session;

import app.order.api.OrderState;
import app.provider.SerializableProvider;

public final class ClientState {

    public final SerializableProvider session;

    public final OrderState settings;

    public ClientState(SerializableProvider session, OrderState settings) {
        this.session = session;
        this.settings = settings;
    }
}
