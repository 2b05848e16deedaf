/*
 * Holds the suspension state for OrderingPresenter.loadOrderingData. invokeSuspend records the
 * awaited result and flags the call as resumed. It then re-enters loadOrderingData with this
 * object, so execution continues after its single suspension point.
 */
package app.ordering;

import app.catalog.model.PhoneCountry;

import com.pelraro.feat.ui.ordering.OrderingPresenter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(l = {562}, m = "loadOrderingDataInternal", c = "com.pelraro.feat.ui.ordering.OrderingPresenter", f = "OrderingPresenter.kt")
/* compiled from: OrderingPresenter.kt */
public final class LoadOrderingDataContinuation extends ContinuationImpl {
    public OrderingPresenter L$0;
    // Carries the PhoneCountry local, together with the presenter, across the suspension.
    public PhoneCountry L$1;
    public Object result;
    public int label;
    public final OrderingPresenter this$0;

    public LoadOrderingDataContinuation(OrderingPresenter OrderingPresenter, Continuation<? super LoadOrderingDataContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = OrderingPresenter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null in place of the middle argument and this object as the continuation.
        return OrderingPresenter.loadOrderingData(this.this$0, null, this);
    }
}
