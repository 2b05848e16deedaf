/*
 * Renders the status block for an in-progress order. showBadge is emitted first, then
 * OrderDetailsContent.OrderStatusText with the order's widget state, the chat-availability flag
 * and the onOpenChat action. orderState must be an OrderState.OrderInProgress, or the field reads
 * throw ClassCastException.
 */
package app.orderreview;

import app.order.LinkedSurfaceDrawScopeKt;
import app.order.OrderStatus;
import app.theme.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusSectionLambda extends Lambda implements Function3 {
    public final OrderState orderState;
    public final Function0<Unit> onOpenChat;

    public StatusSectionLambda(OrderState orderState, Function0<Unit> injectFragmentComponent) {
        super(3);
        this.orderState = orderState;
        this.onOpenChat = injectFragmentComponent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        A.v_2 Section = (A.v_2) obj;
        J.k_2 composer = (J.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Section, "$this$Section");
        // Flags 16 pass the mask test and can go to composer.w(); any other combination of bits 1,
        // 16 and 64 emits the badge and the status text.
        if ((intValue & 81) == 16 && composer.t()) {
            composer.w();
        } else {
            LinkedSurfaceDrawScopeKt.showBadge(A.X_2.F(W.f_2.a_2.a, 0.0f, Dimens.FourDp, 0.0f, Dimens.SixteenDp, 5), composer, 6);
            OrderStatus orderWidgetState = ((OrderState.OrderInProgress) this.orderState).orderWidgetState;
            // A null widget state falls back to OrderStatus.PROCESSING, so OrderStatusText always
            // receives a non-null status.
            if (orderWidgetState == null) {
                orderWidgetState = OrderStatus.PROCESSING;
            }
            OrderDetailsContent.OrderStatusText(orderWidgetState, ((OrderState.OrderInProgress) this.orderState).isChatAvailable, this.onOpenChat, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
