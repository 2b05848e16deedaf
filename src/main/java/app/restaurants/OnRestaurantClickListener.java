/*
 * Callback that RestaurantsAdapter invokes with the RestaurantItem of a tapped row.
 */
package app.restaurants;

public interface OnRestaurantClickListener {
  void onRestaurantClick(RestaurantItem restaurantItem);
}
