package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The type showOrderStatus takes for the order card's button for a finished or cancelled order. */
public interface CartListener extends Function0<Unit> {
}
