/*
 * Cart row holding an order sum and a delivery price, parcelled as two Prices in a fixed order.
 */
package app.ui.order;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Price;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderSummaryItem extends CartItem {
    public static final Parcelable.Creator<OrderSummaryItem> CREATOR = new OrderSummaryCreator();
    public final Price orderSum;
    public final Price deliveryPrice;
    /**
     * As with the minimum-sum row, this layout resource doubles as the item id and is shared by
     * all instances.
     */
    public final int layoutRes = 2131558633;

    public OrderSummaryItem(Price price, Price price2) {
        Intrinsics.checkNotNullParameter(price, "orderSum");
        Intrinsics.checkNotNullParameter(price2, "deliveryPrice");
        this.orderSum = price;
        this.deliveryPrice = price2;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // orderSum is written before deliveryPrice, and the creator relies on this order.
        this.orderSum.writeToParcel(parcel, i);
        this.deliveryPrice.writeToParcel(parcel, i);
    }

    public static final class OrderSummaryCreator implements Parcelable.Creator<OrderSummaryItem> {
        public final OrderSummaryItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable.Creator<Price> creator = Price.CREATOR;

            // Java evaluates arguments left to right, so the first read becomes orderSum and the
            // second deliveryPrice. Swapping the order on either side silently exchanges the two
            // prices.
            return new OrderSummaryItem(creator.createFromParcel(parcel), creator.createFromParcel(parcel));
        }

        public final OrderSummaryItem[] newArray(int i) {
            return new OrderSummaryItem[i];
        }
    }
}
