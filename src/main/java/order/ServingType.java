/*
 * Lists three serving modes and decides which DeliveryType each may be used with.
 */
package order;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;
import delivery.DeliveryType;

public enum ServingType {
    DELIVERY,
    PICKUP,
    IN_PLACE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ServingType> getEntries() {
        return $ENTRIES;
    }

    /**
     * PICKUP and IN_PLACE accept only RESTAURANT, and DELIVERY accepts only ADDRESS; any other
     * DeliveryType gives false. The default branch is not reached with the three constants.
     */
    public final boolean isUsableForPlaceType(DeliveryType placeType) {
        Intrinsics.checkNotNullParameter(placeType, "placeType");
        switch (this) {
            case PICKUP:
                return placeType == DeliveryType.RESTAURANT;
            case IN_PLACE:
                return placeType == DeliveryType.RESTAURANT;
            case DELIVERY:
                return placeType == DeliveryType.ADDRESS;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
