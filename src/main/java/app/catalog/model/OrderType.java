/*
 * Defines how an order is served (PICKUP, DELIVERY or IN_PLACE) and maps each constant by name to
 * and from order.ServingType. The static methods do the work, and the Object overrides cast their
 * input and delegate to them.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import order.ServingType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum OrderType {

    PICKUP,
    DELIVERY,
    IN_PLACE;

    private static final EnumEntries<OrderType> $ENTRIES = app.common.CommonUtils.enumEntriesOf(values());

    public static EnumEntries<OrderType> getEntries() {
        return $ENTRIES;
    }

    public static final class OrderTypeMapper extends EntityMapper2 {

        /**
         * A ServingType constant outside the three listed cases throws
         * NoWhenBranchMatchedException, and a null input throws from the parameter check.
         */
        public static OrderType fromEntity(ServingType from) {
            Intrinsics.checkNotNullParameter(from, "from");
            return switch (from) {
                case DELIVERY -> OrderType.DELIVERY;
                case IN_PLACE -> OrderType.IN_PLACE;
                case PICKUP -> OrderType.PICKUP;
                default -> throw new NoWhenBranchMatchedException();
            };
        }

        /**
         * Inverse of fromEntity, so converting there and back returns the same constant.
         */
        public static ServingType toEntity(OrderType from) {
            Intrinsics.checkNotNullParameter(from, "from");
            return switch (from) {
                case DELIVERY -> ServingType.DELIVERY;
                case IN_PLACE -> ServingType.IN_PLACE;
                case PICKUP -> ServingType.PICKUP;
                default -> throw new NoWhenBranchMatchedException();
            };
        }

        @Override
        public final Object mapFromEntity(Object from) {
            return fromEntity((ServingType) from);
        }

        @Override
        public final Object mapToEntity(Object from) {
            return toEntity((OrderType) from);
        }
    }
}
