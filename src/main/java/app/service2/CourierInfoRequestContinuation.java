/*
 * Holds the paused state of the courier info observer's request call. When the awaited work
 * finishes, the coroutine runtime calls invokeSuspend, which stores the result and passes this
 * same object back into request so the call can continue.
 */
package app.service2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.service.CourierInfoUpdateServiceImpl$CourierInfoUpdateObserver", f = "CourierInfoUpdateServiceImpl.kt", l = {124}, m = "request")
public final class CourierInfoRequestContinuation extends ContinuationImpl {
    // Keeps the observer across the pause; it starts null, unlike the final observer field that
    // the constructor sets.
    public CourierInfoUpdateServiceImpl.CourierInfoUpdateObserver currentObserver;
    public final CourierInfoUpdateServiceImpl.CourierInfoUpdateObserver observer;
    public Object result;
    public int state;

    public CourierInfoRequestContinuation(CourierInfoUpdateServiceImpl.CourierInfoUpdateObserver courierInfoUpdateObserver, Continuation<? super CourierInfoRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.observer = courierInfoUpdateObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits, then hands this object back to
        // request together with the stored result.
        this.state |= Integer.MIN_VALUE;
        return CourierInfoUpdateServiceImpl.CourierInfoUpdateObserver.request(this.observer, this);
    }
}
