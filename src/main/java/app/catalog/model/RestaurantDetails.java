/*
 * Extends a restaurant with its dish list and converts the pair to and from the CartBundle entity
 * and Android parcels. The constructor copies every field of the wrapped restaurant into the
 * inherited fields and also keeps the wrapped object, so the restaurant data is held twice.
 * Parcelling writes only the wrapped restaurant and the dishes, not the inherited fields, and the
 * creator rebuilds the object through the same constructor.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import util.HashUtils;
import app.mapping.EntityMapper2;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import cart.model.CartBundle;
import cart.CartSummaryModel;
import app.menu.model.Option;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RestaurantDetails extends Restaurant {

    public final Restaurant restaurant;
    public final List<Dish> dishes;

    public RestaurantDetails(@NonNull Restaurant restaurant, ArrayList<Dish> dishes) {
        // The schedule is rebuilt as a new WorkingHours from the same opening and closing strings;
        // every other inherited field shares the wrapped restaurant's objects.
        super(
                restaurant.id, restaurant.name, restaurant.cityId, restaurant.catalogId,
                restaurant.minOrder, restaurant.status, restaurant.extraStatus,
                restaurant.workloadStatus, restaurant.address, restaurant.rating,
                restaurant.images, restaurant.availablePaymentTypes, new WorkingHours(restaurant.schedule.openAt, restaurant.schedule.closeAt),
                restaurant.legalId, restaurant.availableDeliveryTypes
        );
        this.restaurant = restaurant;
        this.dishes = dishes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records the object's class before its data, which lets readParcelable in
        // the creator pick the matching CREATOR; the dishes follow as a count plus each dish's
        // parcel data.
        out.writeParcelable(restaurant, flags);
        Iterator dishIterator = HashUtils.writeSize(dishes, out);
        while (dishIterator.hasNext()) {
            ((Dish) dishIterator.next()).writeToParcel(out, flags);
        }
    }

    public static final class RestaurantDetailsCreator implements Parcelable.Creator<RestaurantDetails> {

        @Override
        public RestaurantDetails createFromParcel(Parcel in) {
            // Uses this class's loader to resolve the parcelled restaurant's class; the read
            // order, restaurant then dish count then dishes, mirrors writeToParcel.
            Restaurant restaurant = in.readParcelable(RestaurantDetails.class.getClassLoader());
            int dishCount = in.readInt();
            ArrayList<Dish> dishes = new ArrayList<>(dishCount);
            // each step reads one dish into the list and returns the next index
            for (int i = 0; i != dishCount; i = HashUtils.readInto(Dish.CREATOR, in, dishes, i, 1)) {}
            return new RestaurantDetails(restaurant, dishes);
        }

        @Override
        public RestaurantDetails[] newArray(int size) {
            return new RestaurantDetails[size];
        }
    }

    public static final Parcelable.Creator<RestaurantDetails> CREATOR = new RestaurantDetailsCreator();

    public static final class RestaurantDetailsMapper extends EntityMapper2<RestaurantDetails, CartBundle> {

        public static RestaurantDetails fromEntity(@NonNull CartBundle from) {
            CartBundle source = from;
            Restaurant.RestaurantMapper restaurantMapper = new Restaurant.RestaurantMapper();
            new Dish.DishMapper();
            // The restaurant part comes from the bundle's cart and the dishes from its items,
            // converted one by one with the static DishMapper.fromEntity in item order.
            Restaurant restaurant = restaurantMapper.mapFromEntity(source.cart);
            Iterable<Option> options = source.items;
            ArrayList<Dish> dishes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (Option option : options) {
                dishes.add(Dish.DishMapper.fromEntity(option));
            }
            return new RestaurantDetails(restaurant, dishes);
        }

        @NonNull
        @Override
        public RestaurantDetails mapFromEntity(@NonNull CartBundle from) {
            return fromEntity(from);
        }

        @NonNull
        @Override
        public CartBundle mapToEntity(@NonNull RestaurantDetails from) {
            RestaurantDetails source = from;
            Restaurant.RestaurantMapper restaurantMapper = new Restaurant.RestaurantMapper();
            new Dish.DishMapper();
            // The details object itself is passed, so the restaurant mapper reads the inherited
            // fields, which the constructor copied from the wrapped restaurant.
            CartSummaryModel cart = restaurantMapper.mapToEntity(source);
            Iterable<Dish> sourceDishes = source.dishes;
            ArrayList<Option> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceDishes, 10));
            for (Dish dish : sourceDishes) {
                Image photo = dish.photo;
                String note = photo != null ? photo.url : null;
                // Builds each Option inline in the same id, name, category, photo-url order as
                // DishMapper.mapToEntity, with a null url when the dish has no photo.
                items.add(new Option(dish.id, dish.name, dish.category, note));
            }
            return new CartBundle(cart, items);
        }
    }
}
