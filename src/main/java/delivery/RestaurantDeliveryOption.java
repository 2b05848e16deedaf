/*
 * Delivery option backed by a CartSummaryModel that reports type RESTAURANT, taking its name from
 * the model's catalogId and its deliverability from the model's schedule.
 */
package delivery;

import kotlin.jvm.internal.Intrinsics;
import cart.CartSummaryModel;

public final class RestaurantDeliveryOption extends CatalogResult {
    /**
     * Mutable, so swapping the model changes both the getName and isDeliverable results.
     */
    public CartSummaryModel restaurant;

    public RestaurantDeliveryOption(String id, String placeId, boolean selected, CartSummaryModel restaurant) {
        super(id, placeId, selected);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        this.restaurant = restaurant;
    }

    @Override
    public final String getName() {
        return this.restaurant.catalogId;
    }

    @Override
    public final DeliveryType getType() {
        return DeliveryType.RESTAURANT;
    }

    @Override
    public final boolean isDeliverable() {
        return this.restaurant.schedule.isOpenNow();
    }
}
