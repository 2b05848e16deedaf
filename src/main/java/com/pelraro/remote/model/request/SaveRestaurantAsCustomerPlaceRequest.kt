/*
 * Builds a request body holding only a restaurant id, which mapFromEntity takes from the id of a
 * CartSummaryModel.
 */
package com.pelraro.remote.model.request

import cart.CartSummaryModel
import app.mapping.EntityMapper2

class SaveRestaurantAsCustomerPlaceRequest(val restaurantId: String) {

    class EntityMapper : EntityMapper2<SaveRestaurantAsCustomerPlaceRequest, CartSummaryModel>() {

        override fun mapFromEntity(from: CartSummaryModel) = SaveRestaurantAsCustomerPlaceRequest(
            from.id
        )
    }
}
