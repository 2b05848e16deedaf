/*
 * Holds the resume state for the suspending page load on OrdersHistoryPresenter. When the
 * coroutine resumes, invokeSuspend stores the value it was resumed with and sets the sign bit of
 * label. It then calls loadOrdersPage again, passing this same object, so that call can read the
 * saved label and result and carry on.
 */
package app.orders.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.pelraro.feat.ui.ordershistory.OrdersHistoryPresenter;

@DebugMetadata(c = "com.pelraro.feat.ui.ordershistory.OrdersHistoryPresenter", f = "OrdersHistoryPresenter.kt", l = 92, m = "loadNextOrdersInternal")
public final class LoadNextOrdersContinuation extends ContinuationImpl {
   public OrdersHistoryPresenter savedPresenter;
   public Object result;
   public int label;
   public final OrdersHistoryPresenter presenter;

   public LoadNextOrdersContinuation(OrdersHistoryPresenter presenter, Continuation<? super LoadNextOrdersContinuation> completion) {
      super((Continuation) completion);
      this.presenter = presenter;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return OrdersHistoryPresenter.loadOrdersPage(this.presenter, this);
   }
}
