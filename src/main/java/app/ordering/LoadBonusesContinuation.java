/*
 * Holds the suspension state for OrderingPresenter.loadOrderingBonuses. When an awaited call
 * completes, invokeSuspend stores the result and marks the call as resumed. It then re-enters that
 * function with this same object, so execution continues from the saved step.
 */
package app.ordering;

import com.pelraro.feat.ui.ordering.OrderingPresenter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(l = {551, 552}, m = "loadBonusesInternal", c = "com.pelraro.feat.ui.ordering.OrderingPresenter", f = "OrderingPresenter.kt")
/* compiled from: OrderingPresenter.kt */
public final class LoadBonusesContinuation extends ContinuationImpl {
    // The metadata lists two suspension points; L$0, L$1 and I$0 carry the function's locals
    // across them.
    public OrderingPresenter L$0;
    public OrderingPresenter L$1;
    public int I$0;
    public Object result;
    public int label;
    public final OrderingPresenter this$0;

    public LoadBonusesContinuation(OrderingPresenter OrderingPresenter, Continuation<? super LoadBonusesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = OrderingPresenter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the function that this is a resumption rather than a fresh
        // call. For example, label 1 becomes 1 | 0x80000000, which is -2147483647; the function
        // clears the bit before branching on the rest.
        this.label |= Integer.MIN_VALUE;
        return OrderingPresenter.loadOrderingBonuses(this.this$0, this);
    }
}
