/*
 * No-argument click action that reads the order number from a ready-to-review OrderState and
 * passes it to the stored string callback. The cast happens at click time, so a state of another
 * subtype fails only when clicked.
 */
package app.orderreview;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SheetTitleClickAction extends Lambda implements Function0 {

    public final Function1<String, Unit> onClick;
    public final OrderState state;

    public SheetTitleClickAction(OrderState orderState, SheetActionHandler sheetActionHandler) {
        super(0);
        this.onClick = sheetActionHandler;
        this.state = orderState;
    }

    @Override
    public final Object invoke() {
        String orderNumber = ((OrderState.OrderReadyToReview) this.state).orderNumber;
        this.onClick.invoke(orderNumber);

        return Unit.INSTANCE;
    }
}
