/*
 * Holds the resume state of OrderApiImpl.getAllOrders. invokeSuspend saves the incoming result,
 * flags label and calls getAllOrders again with null and this continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see OrderApiImpl#getAllOrders
 */
@DebugMetadata(c = "com.pelraro.remote.impl.OrderApiImpl", f = "OrderApiImpl.kt", l = 89, m = "getAllOrders")
public final class GetAllOrdersContinuation extends ContinuationImpl {
    public final OrderApiImpl api;
    public int label;
    public Object result;
    
    public GetAllOrdersContinuation(OrderApiImpl orderApiImpl, Continuation<? super GetAllOrdersContinuation> $completion) {
        super((Continuation) $completion);
        this.api = orderApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR adds only the sign bit; for example, label 0 becomes Integer.MIN_VALUE and the
        // lower bits stay 0.
        this.label |= Integer.MIN_VALUE;
        return this.api.getAllOrders(null, (Continuation) this);
    }
}
