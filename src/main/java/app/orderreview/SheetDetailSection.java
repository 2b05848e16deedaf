/*
 * Section content lambda that shows the order summary of a ready-to-review OrderState and sends
 * title clicks back to the action handler. Each call that is not skipped builds a fresh
 * SheetTitleClickAction from the same state and handler.
 */
package app.orderreview;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SheetDetailSection extends Lambda implements Function3 {
    public final Function1<String, Unit> onAction;
    public final OrderState state;

    public SheetDetailSection(OrderState orderState, SheetActionHandler sheetActionHandler) {
        super(3);
        this.onAction = sheetActionHandler;
        this.state = orderState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        var $this$Section = (A.v_2) p1;
        var $composer = (J.k_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$Section, "$this$Section");
        if ((changed & 0x51) == 16 && $composer.t()) {
            $composer.w();
        } else {
            OrderState it = this.state;
            // This cast assumes the stored state is OrderState.OrderReadyToReview. Any other
            // subtype throws ClassCastException here.
            var state = (OrderState.OrderReadyToReview) it;
            // The seven values go out in this order: number, status, status colour, receiving-time
            // title, receiving-time value, place title and place.
            SheetComposablesKt.OrderInfoSection(state.orderNumber, state.orderStatus, state.orderStatusColor, state.orderReceivingTimeTitle, state.orderReceivingTimeValue, state.orderCustomerPlaceTitle, state.orderCustomerPlace, new SheetTitleClickAction(it, (SheetActionHandler) this.onAction), $composer, 0);
        }

        return Unit.INSTANCE;
    }
}
