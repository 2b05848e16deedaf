/*
 * A zero-argument action that reads the orderNumber of an OrderState.OrderDone and hands it to the
 * stored one-argument callback. ItemSectionLambda passes it to OrderInfoSection.
 */
package app.orderreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardStringAction extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final OrderState orderState;

    public ForwardStringAction(OrderState orderState, ClipboardCopier clipboardCopier) {
        super(0);
        this.callback = clipboardCopier;
        this.orderState = orderState;
    }

    @Override
    public final Object invoke() {
        // The number is read when invoke runs, not when the action is built, so it follows the
        // shared orderState. A state that is not OrderDone throws ClassCastException here.
        String orderNumber = ((OrderState.OrderDone) this.orderState).orderNumber;
        this.callback.invoke(orderNumber);
        return Unit.INSTANCE;
    }
}
