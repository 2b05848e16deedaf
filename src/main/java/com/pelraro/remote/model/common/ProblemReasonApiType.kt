/*
 * Translates order validation problem codes in both directions between the API's strings and the
 * ValidationError enum. Each companion constant holds the same text as its name, and both mappers
 * use these constants, so a single change keeps the two directions in step. Decoding never throws.
 * Encoding throws for any enum value that has no branch.
 */
package com.pelraro.remote.model.common

import app.mapping.EntityMapper2
import order.ValidationError

interface ProblemReasonApiType {

    class EntityMapper : EntityMapper2<String, ValidationError>() {

        /**
         * Fifteen ValidationError values are listed here. Any other value reaches error() and
         * throws IllegalStateException. That includes ValidationError.UNKNOWN, which mapToEntity
         * returns for unrecognised codes, so a problem that was decoded as unknown cannot be
         * encoded again.
         */
        override fun mapFromEntity(from: ValidationError): String = with(from) {
            when (this) {
                ValidationError.RESTAURANT_INVALID -> RESTAURANT_INVALID
                ValidationError.MIN_ORDER_PRICE_INVALID -> MIN_ORDER_PRICE_INVALID
                ValidationError.SUM_ORDER_INVALID -> SUM_ORDER_INVALID
                ValidationError.GO_TO_PLACE_TIME_INVALID -> GO_TO_PLACE_TIME_INVALID
                ValidationError.DELIVERY_TIME_INVALID -> DELIVERY_TIME_INVALID
                ValidationError.ZONE_INVALID -> ZONE_INVALID
                ValidationError.NO_CUSTOMER -> NO_CUSTOMER
                ValidationError.WRONG_ORDER_TYPE -> WRONG_ORDER_TYPE
                ValidationError.TO_DATETIME_NOT_PROVIDED -> TO_DATETIME_NOT_PROVIDED
                ValidationError.INVALID_PROMOTION_PRODUCT -> INVALID_PROMOTION_PRODUCT
                ValidationError.CITY_STOP -> CITY_STOP
                ValidationError.DELIVERY_CAN_BE_CHEAPER -> DELIVERY_CAN_BE_CHEAPER
                ValidationError.DELIVERY_CAN_BE_FREE -> DELIVERY_CAN_BE_FREE
                ValidationError.DELIVERY_CAN_BE_LONGER -> DELIVERY_CAN_BE_LONGER
                ValidationError.INTERNAL_ERROR -> INTERNAL_ERROR
                else -> error("$from type is unknown ProblemReason")
            }
        }

        /**
         * Covers the same fifteen codes in reverse. A code that the server sends but that has no
         * branch here, for example "NEW_CODE", is decoded as ValidationError.UNKNOWN, so callers
         * get UNKNOWN rather than an exception.
         */
        override fun mapToEntity(from: String): ValidationError = with(from) {
            when (this) {
                RESTAURANT_INVALID -> ValidationError.RESTAURANT_INVALID
                MIN_ORDER_PRICE_INVALID -> ValidationError.MIN_ORDER_PRICE_INVALID
                SUM_ORDER_INVALID -> ValidationError.SUM_ORDER_INVALID
                GO_TO_PLACE_TIME_INVALID -> ValidationError.GO_TO_PLACE_TIME_INVALID
                DELIVERY_TIME_INVALID -> ValidationError.DELIVERY_TIME_INVALID
                ZONE_INVALID -> ValidationError.ZONE_INVALID
                NO_CUSTOMER -> ValidationError.NO_CUSTOMER
                WRONG_ORDER_TYPE -> ValidationError.WRONG_ORDER_TYPE
                TO_DATETIME_NOT_PROVIDED -> ValidationError.TO_DATETIME_NOT_PROVIDED
                INVALID_PROMOTION_PRODUCT -> ValidationError.INVALID_PROMOTION_PRODUCT
                CITY_STOP -> ValidationError.CITY_STOP
                DELIVERY_CAN_BE_CHEAPER -> ValidationError.DELIVERY_CAN_BE_CHEAPER
                DELIVERY_CAN_BE_FREE -> ValidationError.DELIVERY_CAN_BE_FREE
                DELIVERY_CAN_BE_LONGER -> ValidationError.DELIVERY_CAN_BE_LONGER
                INTERNAL_ERROR -> ValidationError.INTERNAL_ERROR
                else -> ValidationError.UNKNOWN
            }
        }
    }

    companion object {

        /**
         * These values are the exact wire strings. Both mappers compare them by case-sensitive
         * string equality, so changing a value changes which server codes are recognised.
         */
        const val RESTAURANT_INVALID = "RESTAURANT_INVALID"
        const val MIN_ORDER_PRICE_INVALID = "MIN_ORDER_PRICE_INVALID"
        const val SUM_ORDER_INVALID = "SUM_ORDER_INVALID"
        const val GO_TO_PLACE_TIME_INVALID = "GO_TO_PLACE_TIME_INVALID"
        const val DELIVERY_TIME_INVALID = "DELIVERY_TIME_INVALID"
        const val ZONE_INVALID = "ZONE_INVALID"
        const val NO_CUSTOMER = "NO_CUSTOMER"
        const val WRONG_ORDER_TYPE = "WRONG_ORDER_TYPE"
        const val TO_DATETIME_NOT_PROVIDED = "TO_DATETIME_NOT_PROVIDED"
        const val INVALID_PROMOTION_PRODUCT = "INVALID_PROMOTION_PRODUCT"
        const val CITY_STOP = "CITY_STOP"
        /**
         * The DELIVERY_CAN_BE_* codes are decoded into their own ValidationError values in the
         * same way as the other codes; nothing here treats them differently.
         */
        const val DELIVERY_CAN_BE_CHEAPER = "DELIVERY_CAN_BE_CHEAPER"
        const val DELIVERY_CAN_BE_FREE = "DELIVERY_CAN_BE_FREE"
        const val DELIVERY_CAN_BE_LONGER = "DELIVERY_CAN_BE_LONGER"
        const val INTERNAL_ERROR = "INTERNAL_ERROR"
        const val UNKNOWN = "UNKNOWN"
    }
}
