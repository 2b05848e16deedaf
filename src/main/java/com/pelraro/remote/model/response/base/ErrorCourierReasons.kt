/*
 * Reason codes for courier errors. Each code equals its constant name and is matched exactly
 * against ErrorBodyResponse.reason, for example through ErrorResponse.hasReason.
 */
package com.pelraro.remote.model.response.base

object ErrorCourierReasons {
    const val NOT_FOUND_BY_ID = "NOT_FOUND_BY_ID"
    const val FEATURE_DISABLE = "FEATURE_DISABLE"
    const val INVALID_TIMEOUT = "INVALID_TIMEOUT"
    const val INVALID_ORDER_STATUS = "INVALID_ORDER_STATUS"
    const val DELIVERY_TYPE_NOT_COURIER = "DELIVERY_TYPE_NOT_COURIER"
    const val COURIER_NOT_FOUND_FOR_ORDER = "COURIER_NOT_FOUND_FOR_ORDER"
}
