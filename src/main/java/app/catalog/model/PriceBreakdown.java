/*
 * Groups a discount, a base price and a total as three Price values, passes them through a Parcel,
 * and converts them to and from ItemPriceEntity. Nothing here computes one amount from the others;
 * each is copied as given.
 */
package app.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import app.mapping.EntityMapper2;
import app.state.ItemPriceEntity;

public final class PriceBreakdown implements Parcelable {
    @NonNull
    public final Price discount;
    @NonNull
    public final Price price;
    @NonNull
    public final Price total;

    public PriceBreakdown(@NonNull Price discount, @NonNull Price price, @NonNull Price total) {
        this.discount = discount;
        this.price = price;
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each Price writes one double, so the parcel holds discount, price and total in that order.
     * createFromParcel must read them in the same order, or the values swap without any error.
     */
    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        discount.writeToParcel(out, flags);
        price.writeToParcel(out, flags);
        total.writeToParcel(out, flags);
    }

    public static final Creator<PriceBreakdown> CREATOR = new PriceBreakdownCreator();

    public static final class PriceBreakdownCreator implements Creator<PriceBreakdown> {
        @Override
        public PriceBreakdown createFromParcel(Parcel in) {
            return new PriceBreakdown(Price.CREATOR.createFromParcel(in),
                    Price.CREATOR.createFromParcel(in),
                    Price.CREATOR.createFromParcel(in));
        }

        @Override
        public PriceBreakdown[] newArray(int size) {
            return new PriceBreakdown[size];
        }
    }

    /**
     * Wraps or unwraps the raw doubles by position, so ItemPriceEntity must take discount, price
     * and total in that order.
     */
    public static final class PriceBreakdownMapper extends EntityMapper2<PriceBreakdown, ItemPriceEntity> {
        @Override
        public final PriceBreakdown mapFromEntity(@NonNull ItemPriceEntity from) {
            return new PriceBreakdown(new Price(from.discount), new Price(from.price), new Price(from.total));
        }

        @Override
        public final ItemPriceEntity mapToEntity(@NonNull PriceBreakdown from) {
            return new ItemPriceEntity(from.discount.amount, from.price.amount, from.total.amount);
        }
    }
}
