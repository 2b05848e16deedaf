/*
 * Holds the resume state of OrderApiImpl.getPaymentCards. invokeSuspend saves the incoming result,
 * sets the sign bit of label and calls getPaymentCards again with two nulls and this continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see OrderApiImpl#getPaymentCards
 */
@DebugMetadata(c = "com.pelraro.remote.impl.OrderApiImpl", f = "OrderApiImpl.kt", l = 192, m = "getPaymentCards")
public final class GetPaymentCardsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderApiImpl api;

    public GetPaymentCardsContinuation(OrderApiImpl orderApiImpl, Continuation<? super GetPaymentCardsContinuation> $completion) {
        super((Continuation) $completion);
        this.api = orderApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR keeps the lower bits; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.api.getPaymentCards(null, null, (Continuation) this);
    }
}
