/*
 * Holds the resume state of NomenclatureApiImpl.getProductsOfOrder. invokeSuspend saves the
 * incoming result, sets the sign bit of label and calls getProductsOfOrder again with two nulls
 * and this continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see NomenclatureApiImpl#getProductsOfOrder
 */
@DebugMetadata(c = "com.pelraro.remote.impl.NomenclatureApiImpl", f = "NomenclatureApiImpl.kt", l = {44}, m = "getProductsOfOrder")
public final class GetProductsOfOrderContinuation extends ContinuationImpl {
    public final NomenclatureApiImpl api;
    public int label;
    public Object result;
    
    public GetProductsOfOrderContinuation(NomenclatureApiImpl nomenclatureApiImpl, Continuation<? super GetProductsOfOrderContinuation> $completion) {
        super((Continuation) $completion);
        this.api = nomenclatureApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR keeps the lower bits; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.api.getProductsOfOrder(null, null, (Continuation) this);
    }
}
