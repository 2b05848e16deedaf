/*
 * Holds one RestaurantApi in a public final field and has no behavior of its own.
 */
package app.model3;

import restaurant.api.RestaurantApi;

public final class ResultWrapper {

    public final RestaurantApi delegate;

    public ResultWrapper(RestaurantApi delegate) {
        this.delegate = delegate;
    }
}
