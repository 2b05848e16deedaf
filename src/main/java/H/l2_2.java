/*
 * Restarts OrderStatusContent with the three arguments and the changed flags captured when it was
 * first composed.
 */
package H;

import app.common.RecomposeScopeKt;
import app.order.OrderStatus;
import app.orderreview.SheetComposablesKt;
import app.orderreview.SheetDismissHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The restart lambda of the review's order status block: it recomposes with the changed flags it
 * was first called with, bit 0 set.
 */
public final class l2_2 extends Lambda implements Function2 {
    public final OrderStatus orderStatus;
    public final boolean progressEnabled;
    public final SheetDismissHandler sheetDismissHandler;
    public final int changed;

    /**
     * Arity 2 matches the restart call, which supplies a composer and an int.
     */
    public l2_2(OrderStatus orderStatus, boolean progressEnabled, SheetDismissHandler sheetDismissHandler, int changed) {
        super(2);
        this.orderStatus = orderStatus;
        this.progressEnabled = progressEnabled;
        this.sheetDismissHandler = sheetDismissHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The incoming changedArg is unboxed but not used; the flags come from the stored changed
        // value.
        SheetComposablesKt.OrderStatusContent(orderStatus, progressEnabled, sheetDismissHandler, J.k_2.wrap(composer), RecomposeScopeKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
