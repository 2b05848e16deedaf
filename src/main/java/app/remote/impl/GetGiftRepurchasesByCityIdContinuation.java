/*
 * Holds the resume state of GiftRepurchasesServiceImpl.getGiftRepurchasesByCityId. invokeSuspend
 * saves the incoming result, sets the sign bit of label and calls getGiftRepurchasesByCityId again
 * with null and this continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see GiftRepurchasesServiceImpl#getGiftRepurchasesByCityId
 */
@DebugMetadata(c = "com.pelraro.remote.impl.GiftRepurchasesServiceImpl", f = "GiftRepurchasesServiceImpl.kt", l = {18, 24}, m = "getGiftRepurchasesByCityId")
public final class GetGiftRepurchasesByCityIdContinuation extends ContinuationImpl {
    public final GiftRepurchasesServiceImpl api;
    public int label;
    public Object result;
    
    public GetGiftRepurchasesByCityIdContinuation(GiftRepurchasesServiceImpl giftRepurchasesServiceImpl, Continuation<? super GetGiftRepurchasesByCityIdContinuation> $completion) {
        super((Continuation) $completion);
        this.api = giftRepurchasesServiceImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR keeps the lower bits; for example, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.api.getGiftRepurchasesByCityId(null, (Continuation) this);
    }
}
