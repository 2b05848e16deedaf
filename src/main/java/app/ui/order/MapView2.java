/*
 * View contract for the map screen. Its callbacks report the outcomes of address lookup, delivery
 * zones, location and restaurant loading. MapViewState implements it: it queues each call and
 * replays the queue to views that attach later.
 */
package app.ui.order;

import app.catalog.model.Address;
import app.catalog.model.CurrencyAccount;
import app.catalog.model.DeliveryConfig;
import app.catalog.model.GeoPoint;
import app.catalog.model.Playable;
import app.catalog.model.Store;

import app.ui.base.TaskView;

import java.util.ArrayList;

public interface MapView2 extends TaskView {
    void onAddressCorrect();

    void onAddressNotFound();

    void onAddressStartLoad();

    void onAddressStopLoad();

    void onAddressUpdate(Address address);

    void onCustomerPlaceSelect(Playable playable);

    void onDeliveryZoneNotFound();

    void onDeliveryZoneUpdate(DeliveryConfig deliveryConfig, CurrencyAccount currencyAccount);

    void onLocationNotFound();

    void onLocationOutOfDeliveryZone();

    /**
     * MapViewState stores this flag under the name animate.
     */
    void onMoveToLocation(GeoPoint geoPoint, boolean z);

    void onNoDeliveryZonesInCity();

    void onRestaurantsLoadSuccess();

    void onRestaurantsLoading();

    void onRestaurantsNotLoad();

    void onUpdateLocation(CurrencyAccount currencyAccount, Store store);

    void onUpdateRestaurants(ArrayList arrayList);

    void onUpdateUserLocation(GeoPoint geoPoint);
}
