/*
 * Lists the three store states and maps each one, in both directions, to the PortState constant
 * with the same name. The entries list is built once at class load, and getEntries returns it.
 */
package app.catalog.model;

import app.common.CommonUtils;
import app.mapping.EntityMapper2;
import app.state.PortState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum StoreStatus {
    OPEN,
    CLOSE,
    DEACTIVATED;

    private static final EnumEntries entries = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<StoreStatus> getEntries() {
        return entries;
    }

    public static final class StoreStatusMapper extends EntityMapper2 {
        /**
         * Null input throws before the switch. The default throws NoWhenBranchMatchedException and
         * is reached only by a PortState constant that has no case here.
         */
        public static StoreStatus toDomain(PortState from) {
            Intrinsics.checkNotNullParameter(from, "from");
            switch (from) {
                case OPEN:
                    return StoreStatus.OPEN;
                case CLOSE:
                    return StoreStatus.CLOSE;
                case DEACTIVATED:
                    return StoreStatus.DEACTIVATED;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * DeliveryConfig's writeToParcel sends StoreStatus by its own name rather than through
         * this mapping, so renaming a constant affects parcels even while this switch still
         * matches.
         */
        public static PortState toEntity(StoreStatus from) {
            Intrinsics.checkNotNullParameter(from, "from");
            switch (from) {
                case OPEN:
                    return PortState.OPEN;
                case CLOSE:
                    return PortState.CLOSE;
                case DEACTIVATED:
                    return PortState.DEACTIVATED;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * The Object overrides only cast and delegate, so an argument of the wrong type throws
         * ClassCastException.
         */
        @Override
        public final Object mapFromEntity(Object o) {
            return toDomain((PortState) o);
        }

        @Override
        public final Object mapToEntity(Object o) {
            return toEntity((StoreStatus) o);
        }
    }
}
