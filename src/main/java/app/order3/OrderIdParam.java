/*
 * A ServiceMode variant that carries an order id. The constructor rejects a null id with an
 * exception.
 */
package app.order3;

import kotlin.jvm.internal.Intrinsics;

public final class OrderIdParam extends ServiceMode {

    public final String orderId;

    public OrderIdParam(final String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
    }
}
