/*
 * Holds the resume state of OrderApiImpl.getAvailablePaymentTypes: the API, the label, the pending
 * OrderRequest and the results. invokeSuspend stores the incoming value in paymentResult, flags
 * label and calls getAvailablePaymentTypes again with null and this continuation.
 */
package app.remote.impl;

import com.pelraro.remote.model.request.OrderRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see OrderApiImpl#getAvailablePaymentTypes
 */
@DebugMetadata(c = "com.pelraro.remote.impl.OrderApiImpl", f = "OrderApiImpl.kt", l = {66, 68}, m = "getAvailablePaymentTypes")
public final class GetAvailablePaymentTypesContinuation extends ContinuationImpl {
    public final OrderApiImpl api;
    public int label;
    public OrderRequest request;
    public Object result;
    public Object paymentResult;
    
    public GetAvailablePaymentTypesContinuation(OrderApiImpl orderApiImpl, Continuation<? super GetAvailablePaymentTypesContinuation> $completion) {
        super((Continuation) $completion);
        this.api = orderApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.paymentResult = $result;
        // The lower bits of label are kept; only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return this.api.getAvailablePaymentTypes(null, (Continuation) this);
    }
}
