/*
 * Section content lambda that lists the products and price lines of a ready-to-review OrderState
 * through SheetComposablesKt.ItemsSection. The stored state must be OrderState.OrderReadyToReview,
 * or the cast throws.
 */
package app.orderreview;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SheetInfoSection extends Lambda implements Function3 {
    public final OrderState state;

    public SheetInfoSection(OrderState orderState) {
        super(3);
        this.state = orderState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        A.v_2 $this$Section = (A.v_2) p1;
        J.k_2 composer = (J.k_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$Section, "$this$Section");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.w();
        } else {
            OrderState.OrderReadyToReview orderReadyToReview = (OrderState.OrderReadyToReview) this.state;
            // Six values go out: products, currency, dish price, dish discount, delivery price and
            // total. The fixed 8 is the flags argument, where the other section lambdas pass 0.
            SheetComposablesKt.ItemsSection(orderReadyToReview.products, orderReadyToReview.currency, orderReadyToReview.orderDishPrice, orderReadyToReview.orderDishDiscount, orderReadyToReview.orderDeliveryPrice, orderReadyToReview.orderTotalPrice, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
