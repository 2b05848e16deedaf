/*
 * Holds the suspension state for OrderingPresenter.validateCartAndPay. invokeSuspend stores the
 * awaited result and flags the call as resumed. It then re-enters the function with this object,
 * which continues at whichever of its two suspension points label names.
 */
package app.ordering;

import app.catalog.model.Price;

import app.checkout.Checkout;

import com.pelraro.feat.ui.ordering.OrderingPresenter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(l = {370, 373}, m = "validate", c = "com.pelraro.feat.ui.ordering.OrderingPresenter", f = "OrderingPresenter.kt")
/* compiled from: OrderingPresenter.kt */
public final class ValidateContinuation extends ContinuationImpl {
    // The presenter, the Checkout and two Price values are kept here so they survive both
    // suspension points.
    public OrderingPresenter L$0;
    public Checkout L$1;
    public Price L$2;
    public Price L$3;
    public Object result;
    public int label;
    public final OrderingPresenter this$0;

    public ValidateContinuation(OrderingPresenter OrderingPresenter, Continuation<? super ValidateContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = OrderingPresenter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks resumption; label 2 becomes -2147483646, and the function
        // clears the bit before choosing the step.
        this.label |= Integer.MIN_VALUE;
        return OrderingPresenter.validateCartAndPay(this.this$0, this);
    }
}
