/*
 * Continuation object for suspending getLocalTrackedOrders of TrackingOrderServiceImpl, which can
 * suspend at more than one point. label tells which of them to continue from, and spilledService
 * keeps a reference live across the pause.
 */
package app.service2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.service.TrackingOrderServiceImpl", f = "TrackingOrderServiceImpl.kt", l = {34, 35, 40}, m = "getLocalTrackedOrders")
public final class LocalTrackedOrdersContinuation extends ContinuationImpl {
    public TrackingOrderServiceImpl spilledService;
    public Object result;
    public final TrackingOrderServiceImpl service;
    public int label;

    public LocalTrackedOrdersContinuation(TrackingOrderServiceImpl service, Continuation<? super LocalTrackedOrdersContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the re-entry as a resumption by setting the sign bit of label. The lower bits
        // still say which suspension point to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.service.getLocalTrackedOrders(this);
    }
}
