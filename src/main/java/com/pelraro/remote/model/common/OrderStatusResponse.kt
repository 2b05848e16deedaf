/*
 * Converts order status strings from the API into OrderStatus. Only the string-to-entity direction
 * is defined here.
 */
package com.pelraro.remote.model.common

import order.OrderStatus

interface OrderStatusResponse {
    companion object {
        const val WAIT = "WAIT"
        const val PROCESSING = "PROCESSING"
        const val COOKING = "COOKING"
        const val ON_WAY = "ON_WAY"
        const val DONE = "DONE"
        const val CANCELLED = "CANCELLED"
        const val IN_PROGRESS = "IN_PROGRESS"
    }

    /**
     * The entity type parameter is nullable, which lets mapToEntity return null.
     */
    class EntityMapper : app.mapping.EntityMapper2<String, OrderStatus?>() {
        /**
         * Each of the seven constants maps to the enum value of the same name. Any other string,
         * such as a new server status, gives null instead of throwing.
         */
        override fun mapToEntity(from: String): OrderStatus? {
            return when (from) {
                WAIT -> OrderStatus.WAIT
                PROCESSING -> OrderStatus.PROCESSING
                COOKING -> OrderStatus.COOKING
                ON_WAY -> OrderStatus.ON_WAY
                DONE -> OrderStatus.DONE
                CANCELLED -> OrderStatus.CANCELLED
                IN_PROGRESS -> OrderStatus.IN_PROGRESS
                else -> null
            }
        }
    }
}
