/*
 * Holds the resume state of LoyaltyProgramApiImpl.getBonusHistory, with a slot for a
 * BonusTransactionResponse.EntityMapper across a suspension. invokeSuspend saves the incoming
 * result, sets the sign bit of label and calls getBonusHistory again with two nulls and this
 * continuation.
 */
package app.remote.impl;

import com.pelraro.remote.model.response.BonusTransactionResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see LoyaltyProgramApiImpl#getBonusHistory
 */
@DebugMetadata(c = "com.pelraro.remote.impl.LoyaltyProgramApiImpl", f = "LoyaltyProgramApiImpl.kt", l = 31, m = "getBonusHistory")
public final class GetBonusHistoryContinuation extends ContinuationImpl {
    public BonusTransactionResponse.EntityMapper entityMapper;
    public final LoyaltyProgramApiImpl api;
    public Object result;
    public int label;
    
    public GetBonusHistoryContinuation(LoyaltyProgramApiImpl loyaltyProgramApiImpl, Continuation<? super GetBonusHistoryContinuation> $completion) {
        super((Continuation) $completion);
        this.api = loyaltyProgramApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is added; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.api.getBonusHistory(null, null, (Continuation) this);
    }
}
