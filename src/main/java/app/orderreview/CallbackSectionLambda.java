/*
 * Renders the order-info section for an in-progress order. invoke reads the order fields from
 * orderState and passes them to OrderDetailsContent.OrderInfoSection, together with a
 * ForwardStatusAction built from the same state and callback. orderState must be an
 * OrderState.OrderInProgress, because every field read casts to that type.
 */
package app.orderreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackSectionLambda extends Lambda implements Function3 {
    public final OrderState orderState;
    public final Function1<String, Unit> callback;

    public CallbackSectionLambda(OrderState orderState, ClipboardCopier clipboardCopier) {
        super(3);
        this.orderState = orderState;
        // The callback is stored as a Function1 but cast back to ClipboardCopier when
        // ForwardStatusAction is built, so the constructor argument has to stay a ClipboardCopier.
        this.callback = clipboardCopier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        A.v_2 Section = (A.v_2) obj;
        J.k_2 composer = (J.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Section, "$this$Section");
        // The mask 81 keeps bits 1, 16 and 64. Flags 16 pass this test, and if composer.t()
        // returns true only composer.w() runs. Flags 17 give 17, so they always reach the section
        // call.
        if ((intValue & 81) == 16 && composer.t()) {
            composer.w();
        } else {
            OrderDetailsContent.OrderInfoSection(((OrderState.OrderInProgress) this.orderState).orderNumber, ((OrderState.OrderInProgress) this.orderState).orderStatus, ((OrderState.OrderInProgress) this.orderState).orderStatusColor, ((OrderState.OrderInProgress) this.orderState).orderReceivingTimeTitle, ((OrderState.OrderInProgress) this.orderState).orderReceivingTimeValue, ((OrderState.OrderInProgress) this.orderState).orderCustomerPlaceTitle, ((OrderState.OrderInProgress) this.orderState).orderCustomerPlace, new ForwardStatusAction(this.orderState, (ClipboardCopier) this.callback), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
