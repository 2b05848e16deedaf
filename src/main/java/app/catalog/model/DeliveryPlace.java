/*
 * Represents a selectable, address-based delivery option that can be shown through the Playable
 * interface, and converts it to and from an AddressDeliveryOption and an Android Parcel. It
 * bundles an Address and a DeliveryConfig. Its Parcel form writes its own scalar fields and then
 * nests their Parcel output, and its mapper delegates to their mappers. The entity form carries
 * fewer fields than this class, so some values are rebuilt rather than copied when mapping back.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import delivery.AddressDeliveryOption;
import delivery.DeliveryType;

public final class DeliveryPlace implements android.os.Parcelable, Playable {
    public final String catalogId;
    public final Address address;
    public final String cityId;
    public final DeliveryConfig deliveryZone;
    public final String id;
    public final boolean available;
    public final LocationType placeType;
    public final String placeId;

    public static final android.os.Parcelable.Creator<DeliveryPlace> CREATOR = new DeliveryPlace.DeliveryPlaceCreator();

    public DeliveryPlace(String id, LocationType placeType, String placeId, boolean available, String cityId, String catalogId, Address address, DeliveryConfig deliveryZone) {
        super();
        this.id = id;
        this.placeType = placeType;
        this.placeId = placeId;
        this.available = available;
        this.cityId = cityId;
        this.catalogId = catalogId;
        this.address = address;
        this.deliveryZone = deliveryZone;
    }

    /**
     * The Playable title comes from the nested address, so address must be non-null when this is
     * called.
     */
    @java.lang.Override
    public java.lang.String getTitle() {
        return address.title;
    }

    @Override
    public LocationType getSource() {
        return placeType;
    }

    /**
     * The Playable thumbnail value is the catalogId string exactly as stored; no URL is built from
     * it.
     */
    @java.lang.Override
    public String getThumbnailUrl() {
        return catalogId;
    }

    @java.lang.Override
    public String getSubtitle() {
        return placeId;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        // Write order: id, placeType, placeId, available as 1 or 0, cityId, catalogId, address,
        // deliveryZone. DeliveryPlaceCreator reads the same sequence by position, so both must
        // change together.
        out.writeString(id);
        placeType.writeToParcel(out, flags);
        out.writeString(placeId);
        out.writeInt(available ? 1 : 0);
        out.writeString(cityId);
        out.writeString(catalogId);
        // address and deliveryZone are written by calling them directly, with no null marker, so
        // both must be non-null.
        address.writeToParcel(out, flags);
        deliveryZone.writeToParcel(out, flags);
    }

    public static final class DeliveryPlaceMapper extends EntityMapper2<DeliveryPlace, AddressDeliveryOption> {
        public final Address.AddressMapper addressMapper = new Address.AddressMapper();
        public final DeliveryConfig.DeliveryConfigMapper deliveryConfigMapper = new DeliveryConfig.DeliveryConfigMapper();

        @Override
        public DeliveryPlace mapFromEntity(AddressDeliveryOption from) {
            // placeType is always the ADDRESS type here, whatever the entity holds. available is
            // taken from the entity's selected flag. cityId and catalogId are read from the
            // delivery zone, so from.deliveryZone must be non-null.
            return new DeliveryPlace(
                    from.id,
                    LocationType.LocationTypeMapper.fromEntity(DeliveryType.ADDRESS),
                    from.placeId,
                    from.selected,
                    from.deliveryZone.cityId,
                    from.deliveryZone.catalogId,
                    addressMapper.mapFromEntity(from.address),
                    deliveryConfigMapper.mapFromEntity(from.deliveryZone)
            );
        }

        @Override
        public AddressDeliveryOption mapToEntity(DeliveryPlace from) {
            // Only id, placeId, available, address and zone reach the entity. placeType, cityId
            // and catalogId are not passed, and mapFromEntity re-derives them from the fixed
            // ADDRESS type and the zone entity.
            return new AddressDeliveryOption(
                    from.id,
                    from.placeId,
                    from.available,
                    addressMapper.mapToEntity(from.address),
                    deliveryConfigMapper.mapToEntity(from.deliveryZone)
            );
        }

    }

    public static final class DeliveryPlaceCreator implements android.os.Parcelable.Creator<DeliveryPlace> {
        @Override
        public DeliveryPlace createFromParcel(android.os.Parcel parcel) {
            // Reads in writeToParcel order. The LocationType, Address and DeliveryConfig creators
            // each consume their own nested section from the current Parcel position.
            return new DeliveryPlace(
                    parcel.readString(),
                    LocationType.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    Address.CREATOR.createFromParcel(parcel),
                    DeliveryConfig.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public DeliveryPlace[] newArray(int size) {
            return new DeliveryPlace[size];
        }
    }
}
