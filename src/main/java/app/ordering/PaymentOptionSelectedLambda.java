/*
 * A one-argument callback that passes the chosen PaymentMethodOption's paymentType and
 * paymentCardId to the fragment's updatePaymentType. A null option throws before the fragment is
 * touched.
 */
package app.ordering;

import app.ordering.payment.PaymentMethodOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PaymentOptionSelectedLambda extends Lambda implements Function1 {
    public final OrderingBottomSheetFragment this$0;

    public PaymentOptionSelectedLambda(OrderingBottomSheetFragment orderingBottomSheetFragment) {
        super(1);
        this.this$0 = orderingBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentMethodOption paymentMethodOption = (PaymentMethodOption) obj;
        Intrinsics.checkNotNullParameter(paymentMethodOption, "paymentMethodOption");
        KProperty<Object>[] kPropertyArr = OrderingBottomSheetFragment.$$delegatedProperties;
        this.this$0.updatePaymentType(paymentMethodOption.paymentType, paymentMethodOption.paymentCardId);
        return Unit.INSTANCE;
    }
}
