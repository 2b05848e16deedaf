/*
 * Converts the API's order type strings into ServingType.
 */
package com.pelraro.remote.model.common

import order.ServingType

interface OrderTypeResponse {
    companion object {
        const val IN_PLACE = "IN_PLACE"
        const val COURIER = "COURIER"
        const val GO_TO_PLACE = "GO_TO_PLACE"
    }

    class EntityMapper : app.mapping.EntityMapper2<String, ServingType>() {
        /**
         * Some names differ between the two sides: COURIER becomes DELIVERY and GO_TO_PLACE
         * becomes PICKUP, while IN_PLACE keeps its name. Any other string throws
         * IllegalStateException.
         */
        override fun mapToEntity(from: String): ServingType {
            return when (from) {
                IN_PLACE -> ServingType.IN_PLACE
                COURIER -> ServingType.DELIVERY
                GO_TO_PLACE -> ServingType.PICKUP
                else -> error("$from type is unknown OrderType")
            }
        }
    }
}
