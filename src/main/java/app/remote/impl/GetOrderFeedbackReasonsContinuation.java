/*
 * Holds the resume state of FeedbackApiImpl.getOrderFeedbackReasons. invokeSuspend saves the
 * incoming result, sets the sign bit of label and calls getOrderFeedbackReasons again, passing
 * only this continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see FeedbackApiImpl#getOrderFeedbackReasons
 */
@DebugMetadata(c = "com.pelraro.remote.impl.FeedbackApiImpl", f = "FeedbackApiImpl.kt", l = 34, m = "getOrderFeedbackReasons")
public final class GetOrderFeedbackReasonsContinuation extends ContinuationImpl {
    public final FeedbackApiImpl api;
    public int label;
    public Object result;
    
    public GetOrderFeedbackReasonsContinuation(FeedbackApiImpl feedbackApiImpl, Continuation<? super GetOrderFeedbackReasonsContinuation> $completion) {
        super((Continuation) $completion);
        this.api = feedbackApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR keeps the lower bits; for example, label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.api.getOrderFeedbackReasons((Continuation) this);
    }
}
