/*
 * Holds a delivery address as mutable contact fields plus fixed location parts, and moves it
 * across two boundaries: an Android Parcel, through writeToParcel and the nested AddressCreator,
 * and an AddressEntity, through the nested AddressMapper. The Parcel path writes thirteen values
 * in a fixed order. The creator reads them back in that same order straight into the constructor,
 * so the two sequences must always change together.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import app.address.AddressEntity;

public final class Address implements android.os.Parcelable {
    public String cityName;
    public String zoneName;
    public String comment;
    public final String entrance;
    public final String flat;
    public final String floor;
    public final GeoPoint location;
    public final String title;
    public final String house;
    public final String street;
    public final String building;
    public String deliveryNote;
    public boolean hasIntercom;

    /**
     * Android looks this field up by name to rebuild Address instances from a Parcel, and it hands
     * that work to AddressCreator.
     */
    public static final android.os.Parcelable.Creator<Address> CREATOR = new Address.AddressCreator();

    public Address(String street, String house, String title, String building, String entrance, String floor, String flat, boolean hasIntercom, String comment, String deliveryNote, String cityName, String zoneName, GeoPoint location) {
        this.street = street;
        this.house = house;
        this.title = title;
        this.building = building;
        this.entrance = entrance;
        this.floor = floor;
        this.flat = flat;
        this.hasIntercom = hasIntercom;
        this.comment = comment;
        this.deliveryNote = deliveryNote;
        this.cityName = cityName;
        this.zoneName = zoneName;
        this.location = location;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: street, house, title, building, entrance, floor, flat,
     * the intercom flag, comment, deliveryNote, cityName, zoneName, then location.
     * createFromParcel reads by position, so adding or reordering a field needs the same edit
     * there, or every later value lands in the wrong field.
     */
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(street);
        out.writeString(house);
        out.writeString(title);
        out.writeString(building);
        out.writeString(entrance);
        out.writeString(floor);
        out.writeString(flat);
        // The flag travels as an int: true becomes 1 and false becomes 0, and the reader treats
        // any nonzero value as true.
        out.writeInt(hasIntercom ? 1 : 0);
        out.writeString(comment);
        out.writeString(deliveryNote);
        out.writeString(cityName);
        out.writeString(zoneName);
        // location is written by calling it directly, with no presence marker, so it must be
        // non-null here or this throws NullPointerException.
        location.writeToParcel(out, flags);
    }

    public static final class AddressMapper extends EntityMapper2<Address, AddressEntity> {
        /**
         * One GeoPoint mapper is created per AddressMapper and is reused for both mapping
         * directions.
         */
        public final GeoPoint.DeliveryLocationMapper locationMapper = new GeoPoint.DeliveryLocationMapper();

        @Override
        public Address mapFromEntity(AddressEntity from) {
            return new Address(from.id, from.key, from.addressText, from.details, from.cityId, from.street, from.house, from.isSelfPickup,
                    from.apartment, from.entrance, from.floor, from.housing,
                    locationMapper.fromEntity(from.location)
            );
        }

        @Override
        public AddressEntity mapToEntity(Address from) {
            // Passes the thirteen fields in the constructor's own order and converts only the
            // location, through locationMapper.
            return new AddressEntity(from.street, from.house, from.title, from.building, from.entrance, from.floor, from.flat, from.hasIntercom,
                    from.comment, from.deliveryNote, from.cityName, from.zoneName,
                    locationMapper.toEntity(from.location)
            );
        }

    }

    public static final class AddressCreator implements android.os.Parcelable.Creator<Address> {
        @Override
        public Address createFromParcel(android.os.Parcel parcel) {
            // Arguments are evaluated left to right, so each readString consumes the next value in
            // the order writeToParcel produced. The int read eighth restores hasIntercom, and
            // GeoPoint.CREATOR reads the location last from the same position.
            return new Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    GeoPoint.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    }
}
