/*
 * Holds the resume state of PromotionApiImpl.getPromotionsByCatalogId. invokeSuspend saves the
 * incoming result, sets the sign bit of label and calls getPromotionsByCatalogId again with null
 * and this continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see PromotionApiImpl#getPromotionsByCatalogId
 */
@DebugMetadata(c = "com.pelraro.remote.impl.PromotionApiImpl", f = "PromotionApiImpl.kt", l = 16, m = "getPromotionsByCatalogId")
public final class GetPromotionsByCatalogIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PromotionApiImpl api;

    public GetPromotionsByCatalogIdContinuation(PromotionApiImpl promotionApiImpl, Continuation<? super GetPromotionsByCatalogIdContinuation> $completion) {
        super((Continuation) $completion);
        this.api = promotionApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is added; for example, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.api.getPromotionsByCatalogId(null, (Continuation) this);
    }
}
