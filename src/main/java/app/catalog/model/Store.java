/*
 * Holds a store with an id, name, time zone, activation status, geographic point, feedback
 * service, default restaurant, code and country ids, and an enabled flag. StoreMapper converts it
 * to and from the Branch config entity, translating status through StoreStatus.StoreStatusMapper
 * and location through GeoPoint.DeliveryLocationMapper; every other field passes across unchanged.
 * writeToParcel and StoreCreator move it through a Parcel in one fixed field order. Store does not
 * override equals or hashCode, so two instances compare by identity.
 */
package app.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.TimeZone;

import app.common.CommonUtils;
import app.mapping.EntityMapper2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import shop.config.Branch;

public final class Store implements Parcelable {

    /**
     * The static CREATOR field Android uses to rebuild a Store from a Parcel.
     */
    public static final Parcelable.Creator<Store> CREATOR = new StoreCreator();

    public final String id;

    public final String name;

    /**
     * Parcelled with writeSerializable, unlike the other fields.
     */
    public final TimeZone timeZone;

    public final StoreStatus status;

    public final GeoPoint location;

    public final String feedbackServiceId;

    /**
     * Parcelled as the int 1 or 0; on reading, any nonzero int becomes true.
     */
    public final boolean enabled;

    public final String defaultRestaurantId;

    public final String code;

    public final String countryId;

    /**
     * All nine object arguments are checked for null, so every field except the boolean is
     * guaranteed non-null.
     */
    public Store(String id, String name, TimeZone timeZone, StoreStatus status, GeoPoint location, String feedbackServiceId, boolean enabled, String defaultRestaurantId, String code, String countryId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(feedbackServiceId, "feedbackServiceId");
        Intrinsics.checkNotNullParameter(defaultRestaurantId, "defaultRestaurantId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(countryId, "countryId");
        this.id = id;
        this.name = name;
        this.timeZone = timeZone;
        this.status = status;
        this.location = location;
        this.feedbackServiceId = feedbackServiceId;
        this.enabled = enabled;
        this.defaultRestaurantId = defaultRestaurantId;
        this.code = code;
        this.countryId = countryId;
    }

    /**
     * A two-state status, mapped to Branch.BranchStatus by matching name and parcelled by name().
     */
    public enum StoreStatus {
        ACTIVATED,
        DEACTIVATED;

        private static final EnumEntries<StoreStatus> $ENTRIES = CommonUtils.enumEntriesOf(values());

        public static EnumEntries<StoreStatus> getEntries() {
            return $ENTRIES;
        }

        public static final class StoreStatusMapper extends EntityMapper2 {

            /**
             * The default branch throws and is reached only if BranchStatus gains a constant with
             * no case here.
             */
            public static StoreStatus fromEntityStatus(Branch.BranchStatus status) {
                Intrinsics.checkNotNullParameter(status, "from");
                switch (status) {
                    case ACTIVATED:
                        return StoreStatus.ACTIVATED;
                    case DEACTIVATED:
                        return StoreStatus.DEACTIVATED;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            /**
             * The reverse of fromEntityStatus, with the same default-branch rule.
             */
            public static Branch.BranchStatus toEntityStatus(StoreStatus status) {
                Intrinsics.checkNotNullParameter(status, "from");
                switch (status) {
                    case ACTIVATED:
                        return Branch.BranchStatus.ACTIVATED;
                    case DEACTIVATED:
                        return Branch.BranchStatus.DEACTIVATED;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            @Override // app.mapping.EntityMapper2
            public final Object mapFromEntity(Object obj) {
                return fromEntityStatus((Branch.BranchStatus) obj);
            }

            @Override // app.mapping.EntityMapper2
            public final Object mapToEntity(Object obj) {
                return toEntityStatus((StoreStatus) obj);
            }
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in constructor order. No null flags are needed because the constructor
     * rejects null for every object field. Status is stored as its constant name and location as
     * GeoPoint's own parcel data.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeSerializable(this.timeZone);
        out.writeString(this.status.name());
        this.location.writeToParcel(out, flags);
        out.writeString(this.feedbackServiceId);
        out.writeInt(this.enabled ? 1 : 0);
        out.writeString(this.defaultRestaurantId);
        out.writeString(this.code);
        out.writeString(this.countryId);
    }

    /**
     * The conversions call the child mappers' static helpers, so the two instances held here are
     * only referenced, never used for state.
     */
    public static final class StoreMapper extends EntityMapper2<Store, Branch> {

        public final GeoPoint.DeliveryLocationMapper locationMapper = new GeoPoint.DeliveryLocationMapper();

        public final StoreStatus.StoreStatusMapper statusMapper = new StoreStatus.StoreStatusMapper();

        /**
         * Converts status and location; the other eight fields are copied across in constructor
         * order.
         */
        @Override // app.mapping.EntityMapper2
        public final Branch mapToEntity(Store from) {
            Intrinsics.checkNotNullParameter(from, "from");
            StoreStatus.StoreStatusMapper storeStatusMapper = this.statusMapper;
            StoreStatus status = from.status;
            storeStatusMapper.getClass();
            Branch.BranchStatus status2 = StoreStatus.StoreStatusMapper.toEntityStatus(status);
            GeoPoint.DeliveryLocationMapper deliveryLocationMapper = this.locationMapper;
            GeoPoint location = from.location;
            deliveryLocationMapper.getClass();
            location.LocationEntity settings = GeoPoint.DeliveryLocationMapper.toEntity(location);
            Branch branch = new Branch(from.id, from.name, from.timeZone, status2, settings, from.feedbackServiceId, from.enabled, from.defaultRestaurantId, from.code, from.countryId);
            return branch;
        }

        /**
         * The reverse of mapToEntity; the Store constructor then rejects any null object field
         * coming from the Branch.
         */
        @Override // app.mapping.EntityMapper2
        public final Store mapFromEntity(Branch from) {
            Intrinsics.checkNotNullParameter(from, "from");
            StoreStatus.StoreStatusMapper storeStatusMapper = this.statusMapper;
            Branch.BranchStatus status = from.status;
            storeStatusMapper.getClass();
            StoreStatus status2 = StoreStatus.StoreStatusMapper.fromEntityStatus(status);
            GeoPoint.DeliveryLocationMapper deliveryLocationMapper = this.locationMapper;
            location.LocationEntity settings = from.location;
            deliveryLocationMapper.getClass();
            Store store = new Store(from.id, from.name, from.timeZone, status2, GeoPoint.DeliveryLocationMapper.fromEntity(settings), from.feedbackServiceId, from.enabled, from.defaultRestaurantId, from.code, from.countryId);
            return store;
        }
    }

    /**
     * Reads a Store back in the single order writeToParcel used.
     */
    public static final class StoreCreator implements Parcelable.Creator {
        /**
         * Every read happens inside one constructor call. Java evaluates arguments left to right,
         * so they consume the parcel in the order it was written. StoreStatus.valueOf throws
         * IllegalArgumentException if the stored name matches no constant.
         */
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new Store(in.readString(), in.readString(), (TimeZone) in.readSerializable(), StoreStatus.valueOf(in.readString()), GeoPoint.CREATOR.createFromParcel(in), in.readString(), in.readInt() != 0, in.readString(), in.readString(), in.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new Store[size];
        }
    }
}
