/*
 * Holds the resume state of OrdersHistoryPresenter.updateOrdersInternal: the presenter, the last
 * result, the resume label and an owner slot. invokeSuspend stores the incoming result, sets the
 * sign bit of label and calls updateOrdersInternal again with this object, so the call goes on
 * from the saved state.
 */
package app.orders.ui;

import com.pelraro.feat.ui.ordershistory.OrdersHistoryPresenter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see OrdersHistoryPresenter#updateOrdersInternal
 */
@DebugMetadata(c = "com.pelraro.feat.ui.ordershistory.OrdersHistoryPresenter", f = "OrdersHistoryPresenter.kt", l = 114, m = "updateOrdersInternal")
public final class UpdateOrdersInternalContinuation extends ContinuationImpl {
    public OrdersHistoryPresenter owner;
    public Object result;
    public int label;
    public final OrdersHistoryPresenter presenter;
    
    public UpdateOrdersInternalContinuation(OrdersHistoryPresenter ordersHistoryPresenter, Continuation<? super UpdateOrdersInternalContinuation> $completion) {
        super((Continuation) $completion);
        this.presenter = ordersHistoryPresenter;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR keeps the lower bits and adds only the sign bit; for example, label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return OrdersHistoryPresenter.updateOrdersInternal(this.presenter, this);
    }
}
