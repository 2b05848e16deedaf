/*
 * Wraps one Order as an entry for the diffing list, with a fixed layout id and an item id taken
 * from the hash code of the order id.
 */
package app.orders.ui;

import app.recycler.DiffableItem;
import com.pelraro.feat.R;
import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Order;

/**
 * Единица элемента в списке заказов.
 */
public final class OrderItem implements DiffableItem {
    public final Order orderViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.rv_order_history_item;
    }

    @Override
    public int getItemId() {
        // Two orders whose ids have the same hash code get the same item id.
        return orderViewModel.orderId.hashCode();
    }

    public OrderItem(Order orderViewModel) {
        Intrinsics.checkNotNullParameter(orderViewModel, "orderViewModel");
        this.orderViewModel = orderViewModel;
    }
}
