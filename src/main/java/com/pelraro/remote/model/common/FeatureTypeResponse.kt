/*
 * Maps partner types between the entity enum and the API strings LOYALTY_PROGRAM and COURIER.
 */
package com.pelraro.remote.model.common

import app.partner.PartnerType
interface FeatureTypeResponse {
    companion object {
        const val LOYALTY_PROGRAM = "LOYALTY_PROGRAM"
        const val COURIER = "COURIER"
    }

    class EntityMapper : app.mapping.EntityMapper2<String, PartnerType>() {
        /**
         * Every other partner value, including UNKNOWN, throws IllegalStateException.
         */
        override fun mapFromEntity(from: PartnerType): String = when (from) {
            PartnerType.LOYALTY_PROGRAM -> LOYALTY_PROGRAM
            PartnerType.COURIER -> COURIER
            else -> {
                error("$from type is unknown PaymentType")
            }
        }

        /**
         * Unlike mapFromEntity, an unknown string becomes UNKNOWN instead of throwing. That
         * UNKNOWN then throws if it is mapped back to a string.
         */
        override fun mapToEntity(from: String): PartnerType = when (from) {
            LOYALTY_PROGRAM -> PartnerType.LOYALTY_PROGRAM
            COURIER -> PartnerType.COURIER
            else -> PartnerType.UNKNOWN
        }
    }
}
