/*
 * Maps the API's place-type string to a DeliveryType, in the inbound direction only. The two
 * companion values are the only strings it accepts.
 */
package com.pelraro.remote.model.common

import delivery.DeliveryType
import java.security.InvalidParameterException
import app.mapping.EntityMapper2

interface PlaceTypeResponse {

    class EntityMapper : EntityMapper2<String, DeliveryType>() {

        /**
         * Any other string, including a lowercase form such as "address", throws
         * InvalidParameterException, which carries no message.
         */
        override fun mapToEntity(from: String): DeliveryType =
            when (from) {
                PLACE_TYPE_ADDRESS -> DeliveryType.ADDRESS
                PLACE_TYPE_RESTAURANT -> DeliveryType.RESTAURANT
                else -> throw InvalidParameterException()
            }
    }

    companion object {
        const val PLACE_TYPE_RESTAURANT = "RESTAURANT"
        const val PLACE_TYPE_ADDRESS = "ADDRESS"
    }
}
