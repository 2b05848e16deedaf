/*
 * Continuation object for suspending getLastUnfinishedOrders of TrackingOrderServiceImpl. On
 * resumption, invokeSuspend records the value the coroutine resumed with and re-enters that method
 * with this object.
 */
package app.service2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.service.TrackingOrderServiceImpl", f = "TrackingOrderServiceImpl.kt", l = {51}, m = "getLastUnfinishedOrders")
public final class LastUnfinishedOrdersContinuation extends ContinuationImpl {
    public Object result;
    public final TrackingOrderServiceImpl service;
    public int label;

    public LastUnfinishedOrdersContinuation(TrackingOrderServiceImpl service, Continuation<? super LastUnfinishedOrdersContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags the re-entry as a resumption under the Kotlin coroutine
        // convention, while the lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.service.getLastUnfinishedOrders(this);
    }
}
