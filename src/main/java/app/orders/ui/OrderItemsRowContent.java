/*
 * Builds the body of the horizontal product row. Given the row scope, it calls a with the item
 * count, a ListItemMapper that uses NullResultLambda as its key function, and an OrderItemContent
 * in form 0 that draws each OrderItemData with the captured Painter. OrderStatusSectionContent
 * creates it with the order's items and a placeholder painter.
 */
package app.orders.ui;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import app.info.ListItemMapper;

public final class OrderItemsRowContent extends Lambda implements Function1 {
   public final List<OrderItemData> items;
   public final Painter context;

   public OrderItemsRowContent(ArrayList $captured_local_variable$0, Painter $captured_local_variable$1) {
      super(1);
      this.items = $captured_local_variable$0;
      this.context = $captured_local_variable$1;
   }

   @Override
   public final Object invoke(Object obj) {
      B.M_2 $this$LazyRow = (B.M_2) obj;
      Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
      List<OrderItemData> items$iv = this.items;
      int count$iv = items$iv.size();
      // The cast always holds because the constructor accepts only an ArrayList for this field.
      ArrayList<OrderItemData> list = (ArrayList) items$iv;
      NullResultLambda key = NullResultLambda.instance;
      ListItemMapper mapper = new ListItemMapper(key, list, 1);
      Painter context = this.context;
      OrderItemContent itemContent = new OrderItemContent(0, context, list);
      $this$LazyRow.a(count$iv, mapper, new R.a_2(-632812321, true, itemContent));
      return Unit.INSTANCE;
   }
}
