/*
 * Lists three workload levels and maps each one, in both directions, to the LoadLevel constant
 * with the same name. The entries list is built once from values() at class load, and getEntries
 * returns it as is.
 */
package app.catalog.model;

import app.common.CommonUtils;
import app.mapping.EntityMapper2;
import app.state.LoadLevel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum Workload {
    LOW,
    NORMAL,
    OVERLOAD;

    private static final EnumEntries entries = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<Workload> getEntries() {
        return entries;
    }

    public static final class WorkloadMapper extends EntityMapper2 {
        /**
         * Null input throws before the switch. The default throws NoWhenBranchMatchedException and
         * is reached only by a LoadLevel constant that has no case here.
         */
        public static Workload toDomain(LoadLevel from) {
            Intrinsics.checkNotNullParameter(from, "from");
            switch (from) {
                case LOW:
                    return Workload.LOW;
                case NORMAL:
                    return Workload.NORMAL;
                case OVERLOAD:
                    return Workload.OVERLOAD;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * DeliveryConfig writes Workload to parcels by constant name, not through this mapping, so
         * a rename changes the parcel content as well as this switch.
         */
        public static LoadLevel toEntity(Workload from) {
            Intrinsics.checkNotNullParameter(from, "from");
            switch (from) {
                case LOW:
                    return LoadLevel.LOW;
                case NORMAL:
                    return LoadLevel.NORMAL;
                case OVERLOAD:
                    return LoadLevel.OVERLOAD;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Casts and delegates to the static methods, so any other argument type throws
         * ClassCastException.
         */
        @Override
        public final Object mapFromEntity(Object o) {
            return toDomain((LoadLevel) o);
        }

        @Override
        public final Object mapToEntity(Object o) {
            return toEntity((Workload) o);
        }
    }
}
