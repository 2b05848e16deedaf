package app.orders.ui;

import com.pelraro.feat.ui.ordershistory.OrdersHistoryPresenter;

@Wd.e_2(c = "com.pelraro.feat.ui.ordershistory.OrdersHistoryPresenter", f = "OrdersHistoryPresenter.kt", l = 92, m = "loadNextOrdersInternal")
public final class LoadNextOrdersContinuation extends Wd.c_2 {
   public OrdersHistoryPresenter savedPresenter;
   public Object result;
   public int label;
   public final OrdersHistoryPresenter presenter;

   public LoadNextOrdersContinuation(OrdersHistoryPresenter presenter, Ud.d_2<? super LoadNextOrdersContinuation> completion) {
      super((Ud.d_2) completion);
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
