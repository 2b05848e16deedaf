/*
 * Holds the suspension state for OrderingPresenter.loadPaymentTypes. invokeSuspend stores the
 * awaited result and sets the resumed flag. It then re-enters loadPaymentTypes with this object,
 * so execution continues after its one suspension point.
 */
package app.ordering;

import com.pelraro.feat.ui.ordering.OrderingPresenter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(l = {467}, m = "loadPaymentTypes", c = "com.pelraro.feat.ui.ordering.OrderingPresenter", f = "OrderingPresenter.kt")
/* compiled from: OrderingPresenter.kt */
public final class LoadPaymentTypesContinuation extends ContinuationImpl {
    // Keeps the presenter reference across the suspension.
    public OrderingPresenter L$0;
    public Object result;
    public int label;
    public final OrderingPresenter this$0;

    public LoadPaymentTypesContinuation(OrderingPresenter OrderingPresenter, Continuation<? super LoadPaymentTypesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = OrderingPresenter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption; label 1 becomes -2147483647 and is masked back before
        // branching.
        this.label |= Integer.MIN_VALUE;
        return OrderingPresenter.loadPaymentTypes(this.this$0, this);
    }
}
