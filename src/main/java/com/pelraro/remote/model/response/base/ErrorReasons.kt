/*
 * General error reason codes. Each value equals its constant name, so it is compared exactly and
 * case-sensitively with reason strings such as ErrorBodyResponse.reason, for instance through
 * ErrorResponse.hasReason.
 */
package com.pelraro.remote.model.response.base

object ErrorReasons {
    const val TIMEOUT = "TIMEOUT"
    const val NO_CONNECTION = "NO_CONNECTION"
    const val PAGE_NOT_FOUND = "PAGE_NOT_FOUND"
    const val TYPE_MALFORMED_JSON = "TYPE_MALFORMED_JSON"
    const val INTERNAL_SERVER = "INTERNAL_SERVER"
    const val SERVER_UNAVAILABLE = "SERVER_UNAVAILABLE"
    const val BIRTHDAY_ALREADY_SET = "BIRTHDAY_ALREADY_SET"
    const val NO_DELIVERY_ZONES_IN_CITY = "NO_DELIVERY_ZONES_IN_CITY"
    const val OUT_OF_SERVICE = "OUT_OF_SERVICE"
    const val UNKNOWN = "UNKNOWN"
    const val CONFIRMATION_CODE_IS_INCORRECT = "CONFIRMATION_CODE_IS_INCORRECT"
}
