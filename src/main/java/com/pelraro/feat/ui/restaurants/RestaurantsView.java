/*
 * View contract for the restaurant list: state switches, list updates and two empty-result
 * signals, plus TaskView's error calls.
 */
package com.pelraro.feat.ui.restaurants;

import java.util.List;

import app.ui.base.TaskView;

import app.restaurants.RestaurantItem;

public interface RestaurantsView extends TaskView {
    void onSwitchState(RestaurantsFragment.RestaurantsState state);

    void onUpdateList(List<RestaurantItem> restaurants);

    void onSearchRestaurantsEmpty();

    void onRestaurantsNotFound();
}
