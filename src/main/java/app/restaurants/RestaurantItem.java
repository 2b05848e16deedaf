/*
 * List entry pairing a restaurant with an optional Weight. The diff adapter uses it for layout and
 * id, and entries are ordered by that Weight's grams.
 */
package app.restaurants;

import app.catalog.model.RestaurantDetails;
import app.catalog.model.Weight;

import app.recycler.DiffableItem;

public final class RestaurantItem implements DiffableItem, Comparable {

    public final RestaurantDetails restaurant;

    public final Weight distance;

    public RestaurantItem(RestaurantDetails restaurant, Weight weight) {
        this.restaurant = restaurant;
        this.distance = weight;
    }

    @Override
    public int getLayoutId() {
        return com.pelraro.feat.R.layout.rv_restaurants_item;
    }

    @Override
    public int getItemId() {
        // Distinct ids whose hashCode values match yield the same item id.
        return restaurant.id.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        RestaurantItem restaurantItem = (RestaurantItem) other;

        Weight weight = restaurantItem.distance;
        // A null Weight counts as 0.0, so this item at 500.0 against a null other gives a positive
        // result and sorts later.
        double otherGrams = weight != null ? weight.grams : 0.0;
        Weight weight2 = this.distance;
        return Double.compare(weight2 != null ? weight2.grams : 0.0, otherGrams);
    }
}
