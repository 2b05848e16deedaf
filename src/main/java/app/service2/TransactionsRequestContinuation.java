/*
 * Continuation object for suspending request on
 * TransactionsUpdateServiceImpl.TransactionsUpdateObserver. It holds the observer, a spilled
 * observer reference, the resumed result and the resume label, and it re-enters through the static
 * request method.
 */
package app.service2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.service.TransactionsUpdateServiceImpl$TransactionsUpdateObserver", f = "TransactionsUpdateServiceImpl.kt", l = {83}, m = "request")
public final class TransactionsRequestContinuation extends ContinuationImpl {
    public TransactionsUpdateServiceImpl.TransactionsUpdateObserver spilledObserver;
    public Object result;
    public final TransactionsUpdateServiceImpl.TransactionsUpdateObserver observer;
    public int label;

    public TransactionsRequestContinuation(TransactionsUpdateServiceImpl.TransactionsUpdateObserver observer, Continuation<? super TransactionsRequestContinuation> completion) {
        super((Continuation) completion);
        this.observer = observer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption under the Kotlin coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        // The static request takes the observer explicitly and this continuation, so the same
        // observer instance resumes.
        return TransactionsUpdateServiceImpl.TransactionsUpdateObserver.request(this.observer, this);
    }
}
