/*
 * Holds the resume state of TransactionApiImpl.getOrderTransactions, with an extra
 * TransactionApiImpl slot across a suspension. invokeSuspend saves the incoming result, sets the
 * sign bit of label and calls getOrderTransactions again with null and this continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see TransactionApiImpl#getOrderTransactions
 */
@DebugMetadata(c = "com.pelraro.remote.impl.TransactionApiImpl", f = "TransactionApiImpl.kt", l = 16, m = "getOrderTransactions")
public final class GetOrderTransactionsContinuation extends ContinuationImpl {
    public final TransactionApiImpl api;
    public int label;
    public Object result;
    public TransactionApiImpl transactionApi;
    
    public GetOrderTransactionsContinuation(TransactionApiImpl transactionApiImpl, Continuation<? super GetOrderTransactionsContinuation> $completion) {
        super((Continuation) $completion);
        this.api = transactionApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is added; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.api.getOrderTransactions(null, (Continuation) this);
    }
}
