package app.service2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Carries requestOrder state across one suspension point. currentObserver and result survive until
 * the call resumes.
 */
@DebugMetadata(c = "com.pelraro.feat.service.OrderStatusUpdateServiceImpl$OrderStatusUpdateObserver", f = "OrderStatusUpdateServiceImpl.kt", l = {88}, m = "requestOrder")
public final class OrderRequestContinuation extends ContinuationImpl {
    public OrderStatusUpdateServiceImpl.OrderStatusUpdateObserver currentObserver;
    public final OrderStatusUpdateServiceImpl.OrderStatusUpdateObserver observer;
    public Object result;
    public int state;

    public OrderRequestContinuation(OrderStatusUpdateServiceImpl.OrderStatusUpdateObserver orderStatusUpdateObserver, Continuation<? super OrderRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.observer = orderStatusUpdateObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so requestOrder continues from its saved state rather
        // than restarting.
        this.state |= Integer.MIN_VALUE;
        return OrderStatusUpdateServiceImpl.OrderStatusUpdateObserver.requestOrder(this.observer, this);
    }
}
