package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The type showOrderStatus takes for the order card's own click (opens the order). */
public interface ClickAction extends Function0<Unit> {
}
