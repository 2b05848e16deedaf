/*
 * Renders the items section for a finished order by reading products, currency and the four price
 * fields from orderState and passing them to OrderDetailsContent.ItemsSection. orderState must be
 * an OrderState.OrderDone, or each field read throws ClassCastException.
 */
package app.orderreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentSectionLambda extends Lambda implements Function3 {
    public final OrderState orderState;

    public ContentSectionLambda(OrderState orderState) {
        super(3);
        this.orderState = orderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        A.v_2 Section = (A.v_2) obj;
        J.k_2 composer = (J.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Section, "$this$Section");
        // Only flags whose bits 1, 16 and 64 read exactly 16 can take the composer.w() branch;
        // every other combination builds the items section.
        if ((intValue & 81) == 16 && composer.t()) {
            composer.w();
        } else {
            OrderDetailsContent.ItemsSection(((OrderState.OrderDone) this.orderState).products, ((OrderState.OrderDone) this.orderState).currency, ((OrderState.OrderDone) this.orderState).orderDishPrice, ((OrderState.OrderDone) this.orderState).orderDishDiscount, ((OrderState.OrderDone) this.orderState).orderDeliveryPrice, ((OrderState.OrderDone) this.orderState).orderTotalPrice, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
