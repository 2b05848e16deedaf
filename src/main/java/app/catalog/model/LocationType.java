/*
 * Two-value location kind that Android can parcel by constant name and that converts one-to-one to
 * the delivery module's DeliveryType through the nested mapper.
 */
package app.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import delivery.DeliveryType;
import app.mapping.EntityMapper2;
import kotlin.NoWhenBranchMatchedException;

public enum LocationType implements Parcelable {
    ADDRESS,
    RESTAURANT;

    public static final Parcelable.Creator<LocationType> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the constant's name, and ParcelCreator reads it back with valueOf, so renaming a
     * constant stops parcels written under the old name from being read.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class LocationTypeMapper extends EntityMapper2 {
        /**
         * Maps each DeliveryType constant through its matching case; a constant without a case
         * reaches default and throws, and a null argument fails at the switch itself.
         */
        public static LocationType fromEntity(DeliveryType from) {
            LocationType type;
            switch (from) {
                case ADDRESS:
                    type = LocationType.ADDRESS;
                    break;
                case RESTAURANT:
                    type = LocationType.RESTAURANT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return type;
        }

        @Override
        public final Object mapFromEntity(Object entity) {
            return fromEntity((DeliveryType) entity);
        }

        /**
         * The same mapping in the other direction; a new LocationType constant needs a case here
         * too.
         */
        @Override
        public final Object mapToEntity(Object model) {
            LocationType from = (LocationType) model;
            DeliveryType type;
            switch (from) {
                case ADDRESS:
                    type = DeliveryType.ADDRESS;
                    break;
                case RESTAURANT:
                    type = DeliveryType.RESTAURANT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return type;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException if the string is neither of the two names.
            return LocationType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocationType[size];
        }
    }
}
