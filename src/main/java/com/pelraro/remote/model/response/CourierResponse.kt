/*
 * Turns a response with courier, restaurant and order parts into one OrderInfo entity. Each nested
 * part has its own EntityMapper, and the top-level EntityMapper keeps one of each and joins their
 * results. Every part has a nullable location, which is mapped only when present and otherwise
 * passed on as null. The full name, restaurant name and order id and number are required and are
 * copied or mapped as they are.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import com.pelraro.remote.model.common.FullNameResponse
import com.pelraro.remote.model.common.LocationResponse
import order.model.OrderInfo

class CourierResponse(
    val courier: Courier,
    val restaurant: Restaurant,
    val order: Order
) {
    class Courier(
        val fullName: FullNameResponse,
        val location: LocationResponse?
    ) {
        /**
         * Creates new full-name and location mappers on every call rather than keeping them as
         * fields.
         */
        class EntityMapper : EntityMapper2<Courier, OrderInfo.Courier>() {
            override fun mapToEntity(from: Courier): OrderInfo.Courier {
                val fullNameMapper = FullNameResponse.EntityMapper()
                val locationMapper = LocationResponse.EntityMapper()

                // The full name is always mapped; a null location stays null instead of reaching
                // the location mapper.
                return OrderInfoCourier(
                    fullName = fullNameMapper.mapToEntity(from.fullName),
                    location = from.location?.let(locationMapper::mapToEntity)
                )
            }
        }
    }

    class Restaurant(
        val name: String,
        val location: LocationResponse?
    ) {
        /**
         * Copies the name as it is and maps the location only when it is present.
         */
        class EntityMapper : EntityMapper2<Restaurant, OrderInfo.Restaurant>() {

            override fun mapToEntity(from: Restaurant): OrderInfo.Restaurant {
                val locationMapper = LocationResponse.EntityMapper()
                return OrderInfoRestaurant(
                    name = from.name,
                    location = from.location?.let(locationMapper::mapToEntity)
                )
            }
        }
    }

    class Order(
        val id: String,
        val number: String,
        val location: LocationResponse?
    ) {
        /**
         * Copies the id and number as they are and maps the location only when it is present.
         */
        class EntityMapper : EntityMapper2<Order, OrderInfo.Order>() {

            override fun mapToEntity(from: Order): OrderInfo.Order {
                val locationMapper = LocationResponse.EntityMapper()
                return OrderInfoOrder(
                    id = from.id,
                    number = from.number,
                    location = from.location?.let(locationMapper::mapToEntity)
                )
            }
        }
    }

    class EntityMapper : EntityMapper2<CourierResponse, OrderInfo>() {

        /**
         * These are built once per top-level mapper and reused on every call, unlike the location
         * and name mappers inside them.
         */
        private val courierMapper = Courier.EntityMapper()
        private val restaurantMapper = Restaurant.EntityMapper()
        private val orderMapper = Order.EntityMapper()

        /**
         * Maps the three parts in turn with no cross-checks, so a courier, restaurant and order
         * from one response always end up together.
         */
        override fun mapToEntity(from: CourierResponse): OrderInfo =
            OrderInfo(
                courier = courierMapper.mapToEntity(from.courier),
                restaurant = restaurantMapper.mapToEntity(from.restaurant),
                order = orderMapper.mapToEntity(from.order)
            )
    }
}
