/*
 * Renders the order-info block for a finished order. showBadge is emitted first, then
 * OrderDetailsContent.OrderInfoSection with the OrderDone fields and a ForwardStringAction built
 * from the same state and callback. orderState must be an OrderState.OrderDone, or every field
 * read throws ClassCastException.
 */
package app.orderreview;

import app.order.LinkedSurfaceDrawScopeKt;
import app.theme.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSectionLambda extends Lambda implements Function3 {
    public final OrderState orderState;
    public final Function1<String, Unit> callback;

    public ItemSectionLambda(OrderState orderState, ClipboardCopier clipboardCopier) {
        super(3);
        this.orderState = orderState;
        this.callback = clipboardCopier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        A.v_2 Section = (A.v_2) obj;
        J.k_2 composer = (J.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Section, "$this$Section");
        // Flags 16 pass the mask test and can go to composer.w(). Any other combination of bits 1,
        // 16 and 64 emits both children.
        if ((intValue & 81) == 16 && composer.t()) {
            composer.w();
        } else {
            // The badge is called before the info section, so their call order is badge first,
            // then the section. Its modifier comes from A.X_2.F with FourDp and SixteenDp.
            LinkedSurfaceDrawScopeKt.showBadge(A.X_2.F(W.f_2.a_2.a, 0.0f, Dimens.FourDp, 0.0f, Dimens.SixteenDp, 5), composer, 6);
            OrderDetailsContent.OrderInfoSection(((OrderState.OrderDone) this.orderState).orderNumber, ((OrderState.OrderDone) this.orderState).orderStatus, ((OrderState.OrderDone) this.orderState).orderStatusColor, ((OrderState.OrderDone) this.orderState).orderReceivingTimeTitle, ((OrderState.OrderDone) this.orderState).orderReceivingTimeValue, ((OrderState.OrderDone) this.orderState).orderCustomerPlaceTitle, ((OrderState.OrderDone) this.orderState).orderCustomerPlace, new ForwardStringAction(this.orderState, (ClipboardCopier) this.callback), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
