/*
 * Delivery option for an address: wraps an AddressEntity and a DeliveryZone, reports type ADDRESS,
 * and takes its name and deliverability from the zone.
 */
package delivery;

import kotlin.jvm.internal.Intrinsics;
import app.address.AddressEntity;

import delivery.DeliveryZone;

public final class AddressDeliveryOption extends CatalogResult {
    public final AddressEntity address;
    /**
     * Not final, so replacing the zone changes what getName and isDeliverable return.
     */
    public DeliveryZone deliveryZone;

    public AddressDeliveryOption(String id, String placeId, boolean selected, AddressEntity address, DeliveryZone deliveryZone) {
        super(id, placeId, selected);
        // The superclass constructor runs before these checks, so it receives the arguments
        // unchecked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(deliveryZone, "deliveryZone");
        this.address = address;
        this.deliveryZone = deliveryZone;
    }

    @Override
    public final String getName() {
        return this.deliveryZone.catalogId;
    }

    @Override
    public final DeliveryType getType() {
        return DeliveryType.ADDRESS;
    }

    @Override
    public final boolean isDeliverable() {
        // Deliverable exactly when the zone's localeInfo reports it is open now.
        return this.deliveryZone.localeInfo.isOpenNow();
    }
}
