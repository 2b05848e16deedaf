/*
 * Lists the two fulfillment types and maps each one, in both directions, onto the cart
 * FulfillmentTypeEntity constant with the same name. The entries list is built once from values()
 * when the enum loads, and getEntries returns it as is.
 */
package app.catalog.model;

import app.common.CommonUtils;
import app.mapping.EntityMapper2;
import cart.FulfillmentTypeEntity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum FulfillmentType {
    IN_PLACE,
    GO_TO_PLACE;

    private static final EnumEntries entries = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<FulfillmentType> getEntries() {
        return entries;
    }

    public static final class FulfillmentTypeMapper extends EntityMapper2 {
        /**
         * Null input throws before the switch. The default branch throws
         * NoWhenBranchMatchedException and is reached only by an entity constant that has no case
         * here.
         */
        public static FulfillmentType toDomain(FulfillmentTypeEntity from) {
            Intrinsics.checkNotNullParameter(from, "from");
            switch (from) {
                case IN_PLACE:
                    return FulfillmentType.IN_PLACE;
                case GO_TO_PLACE:
                    return FulfillmentType.GO_TO_PLACE;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public static FulfillmentTypeEntity toEntity(FulfillmentType from) {
            Intrinsics.checkNotNullParameter(from, "from");
            switch (from) {
                case IN_PLACE:
                    return FulfillmentTypeEntity.IN_PLACE;
                case GO_TO_PLACE:
                    return FulfillmentTypeEntity.GO_TO_PLACE;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * The Object overloads only cast and delegate to the static methods, so any other argument
         * type throws ClassCastException.
         */
        @Override
        public final Object mapFromEntity(Object o) {
            return toDomain((FulfillmentTypeEntity) o);
        }

        @Override
        public final Object mapToEntity(Object o) {
            return toEntity((FulfillmentType) o);
        }
    }
}
