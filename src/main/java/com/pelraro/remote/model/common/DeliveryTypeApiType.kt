/*
 * Maps fulfillment types between the entity enum and the API strings IN_PLACE and GO_TO_PLACE.
 */
package com.pelraro.remote.model.common

import cart.FulfillmentTypeEntity as DeliveryType

interface DeliveryTypeApiType {
    companion object {
        const val DELIVERY_TYPE_IN_PLACE = "IN_PLACE"
        const val DELIVERY_TYPE_GO_TO_PLACE = "GO_TO_PLACE"
    }

    class EntityMapper : app.mapping.EntityMapper2<String, DeliveryType>() {

        /**
         * There is no else branch, so these two cases cover the whole entity type; adding a value
         * there stops compilation until it is mapped here.
         */
        override fun mapFromEntity(from: DeliveryType): String = when (from) {
            DeliveryType.IN_PLACE -> DELIVERY_TYPE_IN_PLACE
            DeliveryType.GO_TO_PLACE -> DELIVERY_TYPE_GO_TO_PLACE
        }

        /**
         * An unrecognised string makes error() throw IllegalStateException, so a new server value
         * fails the mapping instead of getting a default.
         */
        override fun mapToEntity(from: String): DeliveryType = when (from) {
            DELIVERY_TYPE_IN_PLACE -> DeliveryType.IN_PLACE
            DELIVERY_TYPE_GO_TO_PLACE -> DeliveryType.GO_TO_PLACE
            else -> error("$from type is unknown PaymentType")
        }
    }
}
