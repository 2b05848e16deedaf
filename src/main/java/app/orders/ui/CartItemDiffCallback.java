package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The type showOrderStatus takes for the order card's refresh action. */
public interface CartItemDiffCallback extends Function0<Unit> {
}
