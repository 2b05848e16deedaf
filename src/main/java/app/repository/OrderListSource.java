package app.repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import order.Receipt;

import java.util.List;

/**
 * Both methods are suspend-style when seen from Java. Each returns its result or the
 * coroutine-suspended marker.
 */
public interface OrderListSource {
    Object getOrders(Continuation<? super List<Receipt>> continuation);

    Object updateOrder(Receipt orderData, Continuation<? super Unit> continuation);
}
