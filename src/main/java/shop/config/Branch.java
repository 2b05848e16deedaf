/*
 * Immutable branch configuration. The constructor rejects null for every reference argument except
 * the location, which may be absent. The branch carries a status enum and a separate enabled flag;
 * nothing here ties the two together.
 */
package shop.config;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import location.LocationEntity;

import java.util.TimeZone;

public final class Branch {
    public final String id;
    public final String name;
    public final TimeZone timeZone;
    /**
     * Independent of enabled; a branch may be ACTIVATED yet not enabled, or the reverse.
     */
    public final BranchStatus status;
    /**
     * Only nullable field; callers must handle a branch without location.
     */
    public final LocationEntity location;
    public final String feedbackServiceId;
    /**
     * Primitive, so always set; unrelated to status in this class.
     */
    public final boolean enabled;
    public final String defaultRestaurantId;
    public final String code;
    public final String countryId;

    public enum BranchStatus {
        ACTIVATED,
        DEACTIVATED;

        /**
         * Built once from values(), so getEntries() returns the same list each time in declaration
         * order.
         */
        private static final EnumEntries<BranchStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<BranchStatus> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Checks run before any field is set, so a null required argument throws and no Branch is
     * created.
     */
    public Branch(String id, String name, TimeZone timeZone, BranchStatus status, LocationEntity locationEntity, String feedbackServiceId, boolean enabled, String defaultRestaurantId, String code, String countryId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(feedbackServiceId, "feedbackServiceId");
        Intrinsics.checkNotNullParameter(defaultRestaurantId, "defaultRestaurantId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(countryId, "countryId");
        this.id = id;
        this.name = name;
        this.timeZone = timeZone;
        this.status = status;
        this.location = locationEntity;
        this.feedbackServiceId = feedbackServiceId;
        this.enabled = enabled;
        this.defaultRestaurantId = defaultRestaurantId;
        this.code = code;
        this.countryId = countryId;
    }
}
