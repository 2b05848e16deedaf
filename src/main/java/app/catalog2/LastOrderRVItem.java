/*
 * Catalog row for the last order, always filed under the fixed category "first" with view type 2.
 * Its id comes from the order's orderId, while equals and hashCode delegate wholly to the Order.
 * CatalogDiffCallback therefore reports a content change whenever the two orders are not equal.
 */
package app.catalog2;

import com.pelraro.feat.R;
import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Order;

public final class LastOrderRVItem extends CatalogRVItem {
    public final Order order;
    public final int layoutResId;

    public LastOrderRVItem(Order order) {
        super("first", 2);
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
        this.layoutResId = R.layout.rv_catalog_last_order_item;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final int getItemId() {
        return this.order.orderId.hashCode();
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LastOrderRVItem) && Intrinsics.areEqual(this.order, ((LastOrderRVItem) other).order);
    }

    @Override
    public final String toString() {
        return "LastOrderRVItem(order=" + this.order + ')';
    }
}
