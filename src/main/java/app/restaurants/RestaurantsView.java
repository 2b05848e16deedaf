/*
 * Display hooks for empty and error states and for a chosen RestaurantDetails with its Weight.
 */
package app.restaurants;

import app.catalog.model.RestaurantDetails;
import app.catalog.model.Weight;

public interface RestaurantsView {
  void showEmpty();
  void showError();
  void onLocationChosen(RestaurantDetails subLocation, Weight weight);
}
