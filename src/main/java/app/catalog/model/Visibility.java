/*
 * Lists the visibility states of a service and converts them to and from ServiceState, matching
 * constant to constant. getEntries returns a list of the constants that is built once from
 * values().
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import app.state.ServiceState;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum Visibility {
    OPEN, ONLY_OFFLINE, AWAITING_OPEN, UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Visibility> getEntries() {
        return $ENTRIES;
    }

    public static final class VisibilityMapper extends EntityMapper2 {
        @Override
        public final Object mapFromEntity(Object o) {
            return toVisibility((ServiceState) o);
        }

        @Override
        public final Object mapToEntity(Object o) {
            return toEntity((Visibility) o);
        }
        public static Visibility toVisibility(ServiceState from) {
            Intrinsics.checkNotNullParameter(from, "from");
            // Any ServiceState not named here, including its UNKNOWN, falls through to
            // Visibility.UNKNOWN.
            switch(from) {
                case ONLY_OFFLINE:
                    return Visibility.ONLY_OFFLINE;
                case AWAITING_OPEN:
                    return Visibility.AWAITING_OPEN;
                case OPEN:
                    return Visibility.OPEN;
                default:
                    return Visibility.UNKNOWN;
            }
        }
        public static ServiceState toEntity(Visibility from) {
            Intrinsics.checkNotNullParameter(from, "from");
            // OPEN is the only constant left for the default branch, so it maps to
            // ServiceState.OPEN. For example, toEntity(AWAITING_OPEN) returns
            // ServiceState.AWAITING_OPEN, and a round trip through both methods returns the
            // starting value for all four constants.
            switch(from) {
                case UNKNOWN:
                    return ServiceState.UNKNOWN;
                case ONLY_OFFLINE:
                    return ServiceState.ONLY_OFFLINE;
                case AWAITING_OPEN:
                    return ServiceState.AWAITING_OPEN;
                default:
                    return ServiceState.OPEN;
            }
        }
    }
}
