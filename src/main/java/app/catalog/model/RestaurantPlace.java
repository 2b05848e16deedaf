/*
 * Represents a delivery option tied to a restaurant, exposed through Playable, and converts it to
 * and from a RestaurantDeliveryOption and an Android Parcel. It wraps a Restaurant and reuses that
 * class's own mapper and Parcel support. The Parcel form stores the restaurant together with its
 * class name, so it is rebuilt through a class loader. Some fields are not carried by the entity
 * and are re-derived when mapping back.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import delivery.DeliveryType;
import delivery.RestaurantDeliveryOption;

public final class RestaurantPlace implements android.os.Parcelable, Playable {
    public final String catalogId;
    public final String cityId;
    public final String id;
    public final LocationType placeType;
    public final String placeId;
    public final boolean available;
    public final Restaurant restaurant;

    public static final android.os.Parcelable.Creator<RestaurantPlace> CREATOR =
            new RestaurantPlace.RestaurantPlaceCreator();

    public RestaurantPlace(String id, LocationType placeType, String placeId, boolean available, String cityId, String catalogId, Restaurant restaurant) {
        super();
        this.id = id;
        this.placeType = placeType;
        this.placeId = placeId;
        this.available = available;
        this.cityId = cityId;
        this.catalogId = catalogId;
        this.restaurant = restaurant;
    }

    @Override
    public String getTitle() {
        // The title is the restaurant's name, so restaurant must be non-null when this is called.
        return restaurant.name;
    }

    @Override
    public LocationType getSource() {
        return placeType;
    }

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
        // Write order: id, placeType, placeId, available as 1 or 0, cityId, catalogId, restaurant.
        // The creator reads the same order by position.
        out.writeString(id);
        placeType.writeToParcel(out, flags);
        out.writeString(placeId);
        out.writeInt(available ? 1 : 0);
        out.writeString(cityId);
        out.writeString(catalogId);
        // writeParcelable stores the concrete class name before the data, unlike the direct
        // writeToParcel call used for placeType. The reader therefore needs a class loader to
        // resolve that name.
        out.writeParcelable(restaurant, flags);
    }

    public static final class RestaurantPlaceMapper extends EntityMapper2<RestaurantPlace, RestaurantDeliveryOption> {
        public final Restaurant.RestaurantMapper restaurantMapper = new Restaurant.RestaurantMapper();

        @Override
        public RestaurantPlace mapFromEntity(RestaurantDeliveryOption from) {
            // placeType is always the RESTAURANT type, and available comes from the entity's
            // selected flag. cityId and catalogId are read from the restaurant entity, so
            // from.restaurant must be non-null.
            return new RestaurantPlace(
                    from.id,
                    LocationType.LocationTypeMapper.fromEntity(DeliveryType.RESTAURANT),
                    from.placeId,
                    from.selected,
                    from.restaurant.cityId,
                    from.restaurant.catalogId,
                    restaurantMapper.mapFromEntity(from.restaurant)
            );
        }

        @Override
        public RestaurantDeliveryOption mapToEntity(RestaurantPlace from) {
            // placeType, cityId and catalogId are not passed to the entity; mapFromEntity rebuilds
            // them from the fixed type and the restaurant entity.
            return new RestaurantDeliveryOption(
                    from.id,
                    from.placeId,
                    from.available,
                    restaurantMapper.mapToEntity(from.restaurant)
            );
        }

    }

    public static final class RestaurantPlaceCreator implements android.os.Parcelable.Creator<RestaurantPlace> {
        @Override
        public RestaurantPlace createFromParcel(android.os.Parcel parcel) {
            // RestaurantPlace's class loader resolves the Restaurant class name stored by
            // writeParcelable, and the result is cast back to Restaurant.
            return new RestaurantPlace(
                    parcel.readString(),
                    LocationType.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    (Restaurant) parcel.readParcelable(RestaurantPlace.class.getClassLoader())
            );
        }

        @Override
        public RestaurantPlace[] newArray(int size) {
            return new RestaurantPlace[size];
        }
    }
}
