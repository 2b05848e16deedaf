/*
 * Holds the suspension state for OrderingPresenter.loadSavedCards. invokeSuspend keeps the awaited
 * result and flags the call as resumed. It then re-enters loadSavedCards with this object, which
 * continues after the single suspension point.
 */
package app.ordering;

import com.pelraro.feat.ui.ordering.OrderingPresenter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(l = {458}, m = "loadSavedPaymentCards", c = "com.pelraro.feat.ui.ordering.OrderingPresenter", f = "OrderingPresenter.kt")
/* compiled from: OrderingPresenter.kt */
public final class LoadSavedPaymentCardsContinuation extends ContinuationImpl {
    // Keeps the presenter reference across the suspension.
    public OrderingPresenter L$0;
    public Object result;
    public int label;
    public final OrderingPresenter this$0;

    public LoadSavedPaymentCardsContinuation(OrderingPresenter OrderingPresenter, Continuation<? super LoadSavedPaymentCardsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = OrderingPresenter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit separates a resumed call from a fresh one; label 1 becomes
        // -2147483647 until it is cleared.
        this.label |= Integer.MIN_VALUE;
        return OrderingPresenter.loadSavedCards(this.this$0, this);
    }
}
