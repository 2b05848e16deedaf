/*
 * A callback that can run showOrderStatus again. It captures every argument of one call plus both
 * change masks. When invoked with a composer, it calls showOrderStatus with the same values.
 * showOrderStatus stores a fresh instance in the scope returned by Z() at the end of each run.
 */
package app.orders.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.catalog.model.OrderStatus;
import app.catalog.model.OrderType;

public final class OrderStatusScreenInvoker extends Lambda implements Function2 {
   public final OrderStatus orderStatus;
   public final OrderType order;
   public final Date date;
   public final String title;
   public final String subtitle;
   public final List<OrderItemData> items;
   public final String footer;
   public final boolean enabled;
   public final Function0<Unit> primaryAction;
   public final Function0<Unit> secondaryAction;
   public final Function0<Unit> tertiaryAction;
   public final int changedFlags;
   public final int changedFlags2;

   /**
    * The actions are taken as ClickAction, CartItemDiffCallback and CartListener, and the items as
    * an ArrayList. That is why invoke can cast the Function0 and List fields back to these types
    * without failing.
    */
   public OrderStatusScreenInvoker(OrderStatus orderStatus, OrderType order, Date date, String title, String subtitle, ArrayList items, String footer, boolean enabled, ClickAction primaryAction, CartItemDiffCallback secondaryAction, CartListener tertiaryAction, int changedFlags, int changedFlags2) {
      super(2);
      this.orderStatus = orderStatus;
      this.order = order;
      this.date = date;
      this.title = title;
      this.subtitle = subtitle;
      this.items = items;
      this.footer = footer;
      this.enabled = enabled;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.tertiaryAction = tertiaryAction;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      J.k_2 $composer = (J.k_2) obj;
      ((Number) obj2).intValue();
      // changedFlags gets bit 1 set before passing through A8.l_2.T, while changedFlags2 passes
      // through unchanged. For example, a stored 0 reaches T as 1 and a stored 4 as 5.
      int $changed = A8.l_2.T(this.changedFlags | 1);
      int $changed1 = A8.l_2.T(this.changedFlags2);
      ArrayList<OrderItemData> items = (ArrayList) this.items;
      ClickAction primary = (ClickAction) this.primaryAction;
      CartItemDiffCallback secondary = (CartItemDiffCallback) this.secondaryAction;
      CartListener tertiary = (CartListener) this.tertiaryAction;
      OrderStatusScreenKt.showOrderStatus(this.orderStatus, this.order, this.date, this.title, this.subtitle, items, this.footer, this.enabled, primary, secondary, tertiary, $composer, $changed, $changed1);
      return Unit.INSTANCE;
   }
}
