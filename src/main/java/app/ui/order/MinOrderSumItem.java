/*
 * Cart row for a minimum order sum, parcelled as just its Price.
 */
package app.ui.order;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Price;

import android.os.Parcel;
import android.os.Parcelable;

public final class MinOrderSumItem extends CartItem {

    public static final Parcelable.Creator<MinOrderSumItem> CREATOR = new MinOrderSumCreator();
    public final Price minOrderSum;
    /**
     * This layout resource is also the item id, so every instance shares one id.
     */
    public final int layoutRes = 2131558634;

    public MinOrderSumItem(Price price) {
        // A null price throws here, so writeToParcel can use it without a check.
        Intrinsics.checkNotNullParameter(price, "minOrderSum");
        this.minOrderSum = price;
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
        // Only the price is written, and createFromParcel reads exactly one Price back, so both
        // sides must change together.
        this.minOrderSum.writeToParcel(parcel, i);
    }

    public static final class MinOrderSumCreator implements Parcelable.Creator<MinOrderSumItem> {
        @Override // android.os.Parcelable.Creator
        public final MinOrderSumItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The price is read back with Price.CREATOR, matching how writeToParcel wrote it.
            return new MinOrderSumItem(Price.CREATOR.createFromParcel(parcel));
        }
        public final MinOrderSumItem[] newArray(int i) {
            return new MinOrderSumItem[i];
        }
    }

}
