/*
 * Moxy view-state proxy for the map screen. Each presenter call is wrapped in a command object and
 * queued in viewCommands, then forwarded to every view attached at that moment. The queue keeps a
 * command even when no view is attached, so a view that attaches later receives the queued calls
 * in order. Every command here uses AddToEndSingleStrategy, so the queue holds at most one command
 * of each class: the most recent one, placed at the end. All state lives in the inherited views
 * and viewCommands fields and in the command objects.
 */
package app.ui.order;

import app.catalog.model.Address;
import app.catalog.model.CurrencyAccount;
import app.catalog.model.DeliveryConfig;
import app.catalog.model.ErrorMessage;
import app.catalog.model.GeoPoint;
import app.catalog.model.Playable;
import app.catalog.model.Store;

import app.restaurants.RestaurantItem;

import java.util.ArrayList;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

public final class MapViewState extends MvpViewState<MapView2> implements MapView2 {

    /**
     * Argument-free command. Its tag and strategy come from the caller, which passes the method
     * name and AddToEndSingleStrategy.
     */
    public final class AddressCorrectCommand extends ViewCommand<MapView2> {
        public AddressCorrectCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        public void apply(MapView2 mapView2) {
            mapView2.onAddressCorrect();
        }
    }

    /**
     * Replays onAddressNotFound. Since it has no payload, a newer copy replacing it changes only
     * its position in the queue.
     */
    public final class AddressNotFoundCommand extends ViewCommand<MapView2> {
        public AddressNotFoundCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        public void apply(MapView2 mapView2) {
            mapView2.onAddressNotFound();
        }
    }

    /**
     * Start and stop of address loading are separate classes, so both can sit in the queue at
     * once, and their order decides the final loading state after replay.
     */
    public final class AddressStartLoadCommand extends ViewCommand<MapView2> {
        public AddressStartLoadCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        public void apply(MapView2 mapView2) {
            mapView2.onAddressStartLoad();
        }
    }

    /**
     * Queuing a stop does not remove a queued start; both replay, in the order in which they were
     * last issued.
     */
    public final class AddressStopLoadCommand extends ViewCommand<MapView2> {
        public AddressStopLoadCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        public void apply(MapView2 mapView2) {
            mapView2.onAddressStopLoad();
        }
    }

    public final class AddressUpdateCommand extends ViewCommand<MapView2> {
        /**
         * Keeps the address passed in. A newer AddressUpdateCommand replaces this one, so only the
         * latest address is replayed.
         */
        public final Address address;

        public AddressUpdateCommand(Address address2) {
            super("onAddressUpdate", AddToEndSingleStrategy.class);
            this.address = address2;
        }

        public void apply(MapView2 mapView2) {
            mapView2.onAddressUpdate(this.address);
        }
    }

    /**
     * Carries the selected place in the field named place, and replay hands that same object to
     * the view.
     */
    public final class CustomerPlaceSelectCommand extends ViewCommand<MapView2> {
        public final Playable place;

        public CustomerPlaceSelectCommand(Playable playable) {
            super("onCustomerPlaceSelect", AddToEndSingleStrategy.class);
            this.place = playable;
        }

        public void apply(MapView2 mapView2) {
            mapView2.onCustomerPlaceSelect(this.place);
        }
    }

    /**
     * Replays the missing-zone signal. It can stay queued next to a DeliveryZoneUpdateCommand
     * because the two are different classes.
     */
    public final class DeliveryZoneNotFoundCommand extends ViewCommand<MapView2> {
        public DeliveryZoneNotFoundCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        public void apply(MapView2 mapView2) {
            mapView2.onDeliveryZoneNotFound();
        }
    }

    /**
     * Holds both arguments, so replay restores the zone configuration and its CurrencyAccount
     * together in one call.
     */
    public final class DeliveryZoneUpdateCommand extends ViewCommand<MapView2> {
        public final DeliveryConfig deliveryZone;
        public final CurrencyAccount deliveryZoneLocation;

        public DeliveryZoneUpdateCommand(DeliveryConfig deliveryConfig, CurrencyAccount currencyAccount) {
            super("onDeliveryZoneUpdate", AddToEndSingleStrategy.class);
            this.deliveryZone = deliveryConfig;
            this.deliveryZoneLocation = currencyAccount;
        }

        public void apply(MapView2 mapView2) {
            mapView2.onDeliveryZoneUpdate(this.deliveryZone, this.deliveryZoneLocation);
        }
    }

    /**
     * Argument-free command for onLocationNotFound. The strategy keeps a single copy however often
     * the presenter reports it.
     */
    public final class LocationNotFoundCommand extends ViewCommand<MapView2> {
        public LocationNotFoundCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        public void apply(MapView2 mapView2) {
            mapView2.onLocationNotFound();
        }
    }

    /**
     * Argument-free command for a location outside the delivery zone. It stays queued for views
     * that attach later.
     */
    public final class LocationOutOfDeliveryZoneCommand extends ViewCommand<MapView2> {
        public LocationOutOfDeliveryZoneCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        public void apply(MapView2 mapView2) {
            mapView2.onLocationOutOfDeliveryZone();
        }
    }

    public final class MoveToLocationCommand extends ViewCommand<MapView2> {
        /**
         * The target point and the animate flag are stored together, so a view that attaches again
         * moves with the most recent animation choice.
         */
        public final boolean animate;
        public final GeoPoint location;

        public MoveToLocationCommand(GeoPoint geoPoint, boolean z) {
            super("onMoveToLocation", AddToEndSingleStrategy.class);
            this.location = geoPoint;
            this.animate = z;
        }

        public void apply(MapView2 mapView2) {
            mapView2.onMoveToLocation(this.location, this.animate);
        }
    }

    /**
     * Argument-free command that replays as onNoDeliveryZonesInCity; that method supplies the tag.
     */
    public final class NoDeliveryZonesCommand extends ViewCommand<MapView2> {
        public NoDeliveryZonesCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        public void apply(MapView2 mapView2) {
            mapView2.onNoDeliveryZonesInCity();
        }
    }

    /**
     * Loading, success and failure of the restaurant load are three distinct classes, so all three
     * may be queued at once, and the one issued last replays last.
     */
    public final class RestaurantsLoadSuccessCommand extends ViewCommand<MapView2> {
        public RestaurantsLoadSuccessCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        public void apply(MapView2 mapView2) {
            mapView2.onRestaurantsLoadSuccess();
        }
    }

    /**
     * Example: loading, then success, then loading, with no view attached, leaves success followed
     * by loading in the queue, so an attaching view ends in the loading state.
     */
    public final class RestaurantsLoadingCommand extends ViewCommand<MapView2> {
        public RestaurantsLoadingCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        public void apply(MapView2 mapView2) {
            mapView2.onRestaurantsLoading();
        }
    }

    /**
     * Replays a failed restaurant load. A later success does not remove it, because the classes
     * differ.
     */
    public final class RestaurantsNotLoadCommand extends ViewCommand<MapView2> {
        public RestaurantsNotLoadCommand(String str, Class<? extends StateStrategy> cls) {
            super(str, cls);
        }

        public void apply(MapView2 mapView2) {
            mapView2.onRestaurantsNotLoad();
        }
    }

    /**
     * Pairs the CurrencyAccount location with its Store source, and replays both in one
     * onUpdateLocation call.
     */
    public final class UpdateLocationCommand extends ViewCommand<MapView2> {
        public final CurrencyAccount location;
        public final Store locationSource;

        public UpdateLocationCommand(CurrencyAccount currencyAccount, Store store) {
            super("onUpdateLocation", AddToEndSingleStrategy.class);
            this.location = currencyAccount;
            this.locationSource = store;
        }

        public void apply(MapView2 mapView2) {
            mapView2.onUpdateLocation(this.location, this.locationSource);
        }
    }

    public final class UpdateRestaurantsCommand extends ViewCommand<MapView2> {
        /**
         * Stores the caller's list reference itself, not a copy, so later changes to that list
         * show up on replay.
         */
        public final List<RestaurantItem> restaurants;

        public UpdateRestaurantsCommand(ArrayList arrayList) {
            super("onUpdateRestaurants", AddToEndSingleStrategy.class);
            this.restaurants = arrayList;
        }

        public void apply(MapView2 mapView2) {
            // Casting back is sound, because the constructor only accepts an ArrayList and the
            // field is final.
            mapView2.onUpdateRestaurants((ArrayList) this.restaurants);
        }
    }

    /**
     * Holds the user's position. It is a separate class from MoveToLocationCommand, so both kinds
     * of position update can be queued together.
     */
    public final class UpdateUserLocationCommand extends ViewCommand<MapView2> {
        public final GeoPoint location;

        public UpdateUserLocationCommand(GeoPoint geoPoint) {
            super("onUpdateUserLocation", AddToEndSingleStrategy.class);
            this.location = geoPoint;
        }

        public void apply(MapView2 mapView2) {
            mapView2.onUpdateUserLocation(this.location);
        }
    }

    public void onAddressCorrect() {
        ViewCommand addressCorrectCommand = new AddressCorrectCommand("onAddressCorrect", AddToEndSingleStrategy.class);
        // The command is queued before the view check, so it is saved even when no view is
        // attached to receive it.
        viewCommands.beforeApply(addressCorrectCommand);

        // With no attached view the call returns here, and the queued command waits to be replayed
        // on the next attach.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call directly, not through the command's apply.
        for (MapView2 onAddressCorrect : views) {
            onAddressCorrect.onAddressCorrect();
        }
        // afterApply lets the strategy decide whether the delivered command stays queued; the
        // early return above skips this step.
        viewCommands.afterApply(addressCorrectCommand);
    }

    /**
     * Same queue-then-deliver sequence as onAddressCorrect, and it replaces any earlier queued
     * AddressNotFoundCommand.
     */
    public void onAddressNotFound() {
        ViewCommand addressNotFoundCommand = new AddressNotFoundCommand("onAddressNotFound", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(addressNotFoundCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onAddressNotFound : views) {
            onAddressNotFound.onAddressNotFound();
        }
        viewCommands.afterApply(addressNotFoundCommand);
    }

    /**
     * Example: start, stop, start issued with no view attached leaves stop followed by start in
     * the queue, so the attaching view ends up loading.
     */
    public void onAddressStartLoad() {
        ViewCommand addressStartLoadCommand = new AddressStartLoadCommand("onAddressStartLoad", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(addressStartLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onAddressStartLoad : views) {
            onAddressStartLoad.onAddressStartLoad();
        }
        viewCommands.afterApply(addressStartLoadCommand);
    }

    /**
     * Issuing stop again moves its command behind any queued start, so replay ends in the stopped
     * state.
     */
    public void onAddressStopLoad() {
        ViewCommand addressStopLoadCommand = new AddressStopLoadCommand("onAddressStopLoad", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(addressStopLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onAddressStopLoad : views) {
            onAddressStopLoad.onAddressStopLoad();
        }
        viewCommands.afterApply(addressStopLoadCommand);
    }

    /**
     * Example: onAddressUpdate(a1) then onAddressUpdate(a2) with no view attached leaves only a2
     * queued, so an attaching view gets onAddressUpdate once, with a2.
     */
    public void onAddressUpdate(Address address) {
        ViewCommand addressUpdateCommand = new AddressUpdateCommand(address);
        viewCommands.beforeApply(addressUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onAddressUpdate : views) {
            onAddressUpdate.onAddressUpdate(address);
        }
        viewCommands.afterApply(addressUpdateCommand);
    }

    /**
     * The view receives the same playable object that is stored for replay.
     */
    public void onCustomerPlaceSelect(Playable playable) {
        ViewCommand customerPlaceSelectCommand = new CustomerPlaceSelectCommand(playable);
        viewCommands.beforeApply(customerPlaceSelectCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onCustomerPlaceSelect : views) {
            onCustomerPlaceSelect.onCustomerPlaceSelect(playable);
        }
        viewCommands.afterApply(customerPlaceSelectCommand);
    }

    /**
     * Queues the not-found signal without clearing a stored zone update, so both may replay to a
     * new view.
     */
    public void onDeliveryZoneNotFound() {
        ViewCommand deliveryZoneNotFoundCommand = new DeliveryZoneNotFoundCommand("onDeliveryZoneNotFound", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(deliveryZoneNotFoundCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onDeliveryZoneNotFound : views) {
            onDeliveryZoneNotFound.onDeliveryZoneNotFound();
        }
        viewCommands.afterApply(deliveryZoneNotFoundCommand);
    }

    /**
     * Both arguments reach live views unchanged and are also kept in the queued command.
     */
    public void onDeliveryZoneUpdate(DeliveryConfig deliveryConfig, CurrencyAccount currencyAccount) {
        ViewCommand deliveryZoneUpdateCommand = new DeliveryZoneUpdateCommand(deliveryConfig, currencyAccount);
        viewCommands.beforeApply(deliveryZoneUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onDeliveryZoneUpdate : views) {
            onDeliveryZoneUpdate.onDeliveryZoneUpdate(deliveryConfig, currencyAccount);
        }
        viewCommands.afterApply(deliveryZoneUpdateCommand);
    }

    /**
     * Replaces any earlier queued copy of itself, then notifies the live views.
     */
    public void onLocationNotFound() {
        ViewCommand locationNotFoundCommand = new LocationNotFoundCommand("onLocationNotFound", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(locationNotFoundCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onLocationNotFound : views) {
            onLocationNotFound.onLocationNotFound();
        }
        viewCommands.afterApply(locationNotFoundCommand);
    }

    /**
     * Live views are called even when an older copy of this command was already queued; only the
     * newest copy is kept.
     */
    public void onLocationOutOfDeliveryZone() {
        ViewCommand locationOutOfDeliveryZoneCommand = new LocationOutOfDeliveryZoneCommand("onLocationOutOfDeliveryZone", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(locationOutOfDeliveryZoneCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onLocationOutOfDeliveryZone : views) {
            onLocationOutOfDeliveryZone.onLocationOutOfDeliveryZone();
        }
        viewCommands.afterApply(locationOutOfDeliveryZoneCommand);
    }

    /**
     * A later move with animate false replaces an earlier animated one, so replay uses false.
     */
    public void onMoveToLocation(GeoPoint geoPoint, boolean z) {
        ViewCommand moveToLocationCommand = new MoveToLocationCommand(geoPoint, z);
        viewCommands.beforeApply(moveToLocationCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onMoveToLocation : views) {
            onMoveToLocation.onMoveToLocation(geoPoint, z);
        }
        viewCommands.afterApply(moveToLocationCommand);
    }

    /**
     * The command takes this method's name as its tag before it is queued.
     */
    public void onNoDeliveryZonesInCity() {
        ViewCommand noDeliveryZonesCommand = new NoDeliveryZonesCommand("onNoDeliveryZonesInCity", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(noDeliveryZonesCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onNoDeliveryZonesInCity : views) {
            onNoDeliveryZonesInCity.onNoDeliveryZonesInCity();
        }
        viewCommands.afterApply(noDeliveryZonesCommand);
    }

    /**
     * The command is queued even with no view attached, so a view that attaches later still learns
     * that the load succeeded.
     */
    public void onRestaurantsLoadSuccess() {
        ViewCommand restaurantsLoadSuccessCommand = new RestaurantsLoadSuccessCommand("onRestaurantsLoadSuccess", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(restaurantsLoadSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onRestaurantsLoadSuccess : views) {
            onRestaurantsLoadSuccess.onRestaurantsLoadSuccess();
        }
        viewCommands.afterApply(restaurantsLoadSuccessCommand);
    }

    /**
     * Moves any queued loading command to the end, which makes loading the newest restaurant
     * state.
     */
    public void onRestaurantsLoading() {
        ViewCommand restaurantsLoadingCommand = new RestaurantsLoadingCommand("onRestaurantsLoading", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(restaurantsLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onRestaurantsLoading : views) {
            onRestaurantsLoading.onRestaurantsLoading();
        }
        viewCommands.afterApply(restaurantsLoadingCommand);
    }

    /**
     * Failure is queued next to any stored success or loading command instead of replacing them.
     */
    public void onRestaurantsNotLoad() {
        ViewCommand restaurantsNotLoadCommand = new RestaurantsNotLoadCommand("onRestaurantsNotLoad", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(restaurantsNotLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onRestaurantsNotLoad : views) {
            onRestaurantsNotLoad.onRestaurantsNotLoad();
        }
        viewCommands.afterApply(restaurantsNotLoadCommand);
    }

    /**
     * Live views get the location and store directly, and the command keeps the same pair for
     * replay.
     */
    public void onUpdateLocation(CurrencyAccount currencyAccount, Store store) {
        ViewCommand updateLocationCommand = new UpdateLocationCommand(currencyAccount, store);
        viewCommands.beforeApply(updateLocationCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onUpdateLocation : views) {
            onUpdateLocation.onUpdateLocation(currencyAccount, store);
        }
        viewCommands.afterApply(updateLocationCommand);
    }

    /**
     * Live views and the queued command share one list instance.
     */
    public void onUpdateRestaurants(ArrayList arrayList) {
        ViewCommand updateRestaurantsCommand = new UpdateRestaurantsCommand(arrayList);
        viewCommands.beforeApply(updateRestaurantsCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onUpdateRestaurants : views) {
            onUpdateRestaurants.onUpdateRestaurants(arrayList);
        }
        viewCommands.afterApply(updateRestaurantsCommand);
    }

    /**
     * Only the newest user position survives in the queue.
     */
    public void onUpdateUserLocation(GeoPoint geoPoint) {
        ViewCommand updateUserLocationCommand = new UpdateUserLocationCommand(geoPoint);
        viewCommands.beforeApply(updateUserLocationCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView2 onUpdateUserLocation : views) {
            onUpdateUserLocation.onUpdateUserLocation(geoPoint);
        }
        viewCommands.afterApply(updateUserLocationCommand);
    }

    /**
     * Queued under the tag showError. Its apply calls the showError method that MapView2 inherits.
     */
    public final class ShowErrorCommand extends ViewCommand<MapView2> {
        public final ErrorMessage error;

        public ShowErrorCommand(ErrorMessage errorMessage) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = errorMessage;
        }

        @Override
        public final void apply(MapView2 view) {
            view.showError(this.error);
        }
    }

    /**
     * Pairs the error with its retry callback, and a newer command of this class replaces both.
     */
    public final class ShowErrorWithUpdateCommand extends ViewCommand<MapView2> {
        public final ErrorMessage error;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        public ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
            super("showErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = errorMessage;
            this.retry = function0;
        }

        @Override
        public final void apply(MapView2 view) {
            view.showErrorWithUpdate(this.error, this.retry);
        }
    }

    /**
     * Only the newest error stays queued, so a view that attaches again shows that error again.
     */
    public void showError(ErrorMessage errorMessage) {
        ViewCommand<MapView2> command = new ShowErrorCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MapView2 view : views) {
            view.showError(errorMessage);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The retry callback is stored with the error, so a view that attaches again receives the same
     * callback again.
     */
    public void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        ViewCommand<MapView2> command = new ShowErrorWithUpdateCommand(errorMessage, function0);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MapView2 view : views) {
            view.showErrorWithUpdate(errorMessage, function0);
        }
        viewCommands.afterApply(command);
    }
}
