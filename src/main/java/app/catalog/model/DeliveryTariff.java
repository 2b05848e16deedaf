/*
 * Models a delivery tariff as a list of tiers, each pairing an order-total threshold with a
 * delivery price, and finds the lowest price and the lowest threshold across the tiers. Tiers go
 * into a Parcel as an int count followed by each tier's threshold and then its price, and the
 * Creators read them back in that order. DeliveryTariffMapper wraps the raw threshold and price
 * amounts of DeliveryZone.ItemListEntity items into Price-based tiers, and unwraps them on the way
 * back.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import util.HashUtils;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import delivery.DeliveryZone;
import app.mapping.EntityMapper2;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryTariff implements Parcelable {

    public static final Parcelable.Creator<DeliveryTariff> CREATOR = new Creator();
    /**
     * Tiers keep the order they were given in; the constructor does not null-check the list.
     */
    public final List<DeliveryTier> tiers;
    public DeliveryTariff(ArrayList tiers) {
        this.tiers = tiers;
    }

    // Lowest delivery price over all tiers, or null when there are no tiers.
    public final Price minPrice() {
        // Collects the tier prices first, then scans them. The strict greater-than test on
        // Double.compare keeps the earliest minimum: prices 150, 99, 99 return the first 99
        // object.
        Iterable<DeliveryTier> iterable = this.tiers;
        ArrayList prices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DeliveryTier tier : iterable) {
            prices.add(tier.price);
        }
        Iterator iterator = prices.iterator();
        Object min;
        if (!iterator.hasNext()) {
            min = null;
        } else {
            min = iterator.next();
            if (iterator.hasNext()) {
                double minAmount = ((Price) min).amount;
                do {
                    Object next = iterator.next();
                    double amount = ((Price) next).amount;
                    if (Double.compare(minAmount, amount) > 0) {
                        min = next;
                        minAmount = amount;
                    }
                } while (iterator.hasNext());
            }
        }
        return (Price) min;
    }

    // Lowest order total threshold over all tiers, or null when there are no tiers.
    public final Price minThreshold() {
        // Same scan as minPrice, over thresholds instead. For example, thresholds 500, 0, 1000
        // return the 0 threshold, and a single tier returns its threshold without any comparison.
        Iterable<DeliveryTier> iterable = this.tiers;
        ArrayList thresholds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DeliveryTier tier : iterable) {
            thresholds.add(tier.threshold);
        }
        Iterator iterator = thresholds.iterator();
        Object min;
        if (!iterator.hasNext()) {
            min = null;
        } else {
            min = iterator.next();
            if (iterator.hasNext()) {
                double minAmount = ((Price) min).amount;
                do {
                    Object next = iterator.next();
                    double amount = ((Price) next).amount;
                    if (Double.compare(minAmount, amount) > 0) {
                        min = next;
                        minAmount = amount;
                    }
                } while (iterator.hasNext());
            }
        }
        return (Price) min;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The count must come first, then each tier's own writeToParcel, because the Creator reads
        // the count before any tier.
        Iterator it = HashUtils.writeSize(this.tiers, out);
        while (it.hasNext()) {
            ((DeliveryTier) it.next()).writeToParcel(out, flags);
        }
    }

    /**
     * Pairs an order total threshold with a delivery price; both are required non-null by the
     * constructor.
     */
    public static final class DeliveryTier implements Parcelable {
        public static final Parcelable.Creator<DeliveryTier> CREATOR = new Creator();
        public final Price price;
        public final Price threshold;

        /**
         * Threshold comes first and price second, the reverse of the field declaration order; the
         * Creator and the mapper both pass arguments in this order.
         */
        public DeliveryTier(Price orderTotalPriceThreshold, Price deliveryPrice) {
            Intrinsics.checkNotNullParameter(orderTotalPriceThreshold, "orderTotalPriceThreshold");
            Intrinsics.checkNotNullParameter(deliveryPrice, "deliveryPrice");
            this.threshold = orderTotalPriceThreshold;
            this.price = deliveryPrice;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Threshold is written before price, so the Creator's two reads, taken in argument
            // order, land in the matching constructor slots.
            this.threshold.writeToParcel(out, flags);
            this.price.writeToParcel(out, flags);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, so the first Price read becomes the
                // threshold and the second becomes the price.
                return new DeliveryTier(Price.CREATOR.createFromParcel(parcel), Price.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new DeliveryTier[size];
            }
        }
    }

    public static final class DeliveryTariffMapper extends EntityMapper2 {
        public static DeliveryTariff toDomain(DeliveryZone.ItemListEntity from) {
            Intrinsics.checkNotNullParameter(from, "from");
            Iterable<DeliveryZone.ItemListEntity.ItemEntity> iterable = from.items;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DeliveryZone.ItemListEntity.ItemEntity tariffTierEntity : iterable) {
                // Each entity item's raw threshold and price amounts are wrapped in new Price
                // objects, keeping the item order.
                arrayList.add(new DeliveryTier(new Price(tariffTierEntity.threshold), new Price(tariffTierEntity.price)));
            }
            return new DeliveryTariff((ArrayList) arrayList);
        }

        public static DeliveryZone.ItemListEntity toEntity(DeliveryTariff from) {
            Intrinsics.checkNotNullParameter(from, "from");
            Iterable iterable = from.tiers;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                DeliveryTier tariffTier = (DeliveryTier) it.next();
                // ItemEntity takes the threshold amount before the price amount, the same order as
                // DeliveryTier's constructor.
                arrayList.add(new DeliveryZone.ItemListEntity.ItemEntity(tariffTier.threshold.amount, tariffTier.price.amount));
            }
            return new DeliveryZone.ItemListEntity((ArrayList) arrayList);
        }

        @Override
        public final Object mapFromEntity(Object o) {
            return toDomain((DeliveryZone.ItemListEntity) o);
        }

        @Override
        public final Object mapToEntity(Object o) {
            return toEntity((DeliveryTariff) o);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count written ahead of the tiers sizes the list; a count of zero gives an empty
            // tariff, whose minPrice and minThreshold then return null.
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            // readInto appends one tier read from the parcel and returns the next index.
            for (int i = 0; i != count; i = HashUtils.readInto(DeliveryTier.CREATOR, parcel, arrayList, i, 1)) {
            }
            return new DeliveryTariff(arrayList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DeliveryTariff[size];
        }
    }
}
