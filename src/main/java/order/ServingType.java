package order;

import A8.n_2;
import Xd.a_2;
import util.collections.l_2;
import delivery.DeliveryType;

public enum ServingType {
    DELIVERY,
    PICKUP,
    IN_PLACE;

    private static final a_2 $ENTRIES = n_2.m(values());

    public static a_2<ServingType> getEntries() {
        return $ENTRIES;
    }

    /**
     * PICKUP and IN_PLACE need a RESTAURANT place and DELIVERY needs an ADDRESS; any other place
     * type yields false.
     */
    public final boolean isUsableForPlaceType(DeliveryType placeType) {
        l_2.f(placeType, "placeType");
        switch (this) {
            case PICKUP:
                return placeType == DeliveryType.RESTAURANT;
            case IN_PLACE:
                return placeType == DeliveryType.RESTAURANT;
            case DELIVERY:
                return placeType == DeliveryType.ADDRESS;
            // Reached only if a constant is added without its own case.
            default:
                throw new Qd.j_2();
        }
    }
}
