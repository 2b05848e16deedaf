/*
 * Defines the common read surface of a playable item and converts between CatalogResult entities
 * and their two Playable forms by checking the runtime type. AddressDeliveryOption maps to
 * DeliveryPlace and RestaurantDeliveryOption maps to RestaurantPlace, and both convert back again.
 * Any other subtype in either direction throws NoWhenBranchMatchedException.
 */
package app.catalog.model;

import android.os.Parcelable;

import delivery.AddressDeliveryOption;
import delivery.CatalogResult;
import delivery.RestaurantDeliveryOption;
import app.mapping.EntityMapper2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public interface Playable extends Parcelable {
    String getSubtitle();
    LocationType getSource();
    String getThumbnailUrl();
    String getTitle();
    public final class PlayableMapper extends EntityMapper2 {
        @Override
        public final Object mapFromEntity(Object o) {
            return toPlayable((CatalogResult) o);
        }

        @Override
        public final Object mapToEntity(Object o) {
            return toEntity((Playable) o);
        }

        /**
         * Null input is rejected before dispatch; the result is whatever the chosen sub-mapper
         * builds, with a new sub-mapper created on each call.
         */
        public static Playable toPlayable(CatalogResult from) {
            Intrinsics.checkNotNullParameter(from, "from");
            if (from instanceof AddressDeliveryOption) {
                return new DeliveryPlace.DeliveryPlaceMapper().mapFromEntity((AddressDeliveryOption) from);
            } else if (from instanceof RestaurantDeliveryOption) {
                return new RestaurantPlace.RestaurantPlaceMapper().mapFromEntity((RestaurantDeliveryOption) from);
            }

            throw new NoWhenBranchMatchedException();
        }

        public static CatalogResult toEntity(Playable from) {
            Intrinsics.checkNotNullParameter(from, "from");
            if (from instanceof DeliveryPlace) {
                return new DeliveryPlace.DeliveryPlaceMapper().mapToEntity((DeliveryPlace) from);
            } else if (from instanceof RestaurantPlace) {
                // The restaurant case builds the entity here from id, placeId and available, plus
                // the restaurant converted by the nested restaurantMapper, rather than calling a
                // whole-object mapToEntity.
                RestaurantPlace t = (RestaurantPlace) from;
                return new RestaurantDeliveryOption(
                        t.id,
                        t.placeId,
                        t.available,
                        new RestaurantPlace.RestaurantPlaceMapper()
                                .restaurantMapper.mapToEntity(t.restaurant)
                );
            }

            throw new NoWhenBranchMatchedException();
        }
    }
}
