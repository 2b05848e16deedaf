/*
 * Saves a receipt by passing it to the order list source's updateOrder, using the Kotlin
 * continuation convention so the caller can suspend until the update completes; a value returned
 * at once is discarded.
 */
package app.state.holders;

import app.repository.OrderListSource;
import order.Receipt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VoucherHolder {

    public final OrderListSource source;

    public VoucherHolder(OrderListSource source) {
        this.source = source;
    }

    public final Object save(final Receipt receipt, final Continuation<? super Unit> continuation) {
        Object updated = source.updateOrder(receipt, continuation);
        // Passes the suspension marker through, otherwise completes with Unit.
        return updated == CoroutineSingletons.COROUTINE_SUSPENDED ? updated : Unit.INSTANCE;
    }

}
