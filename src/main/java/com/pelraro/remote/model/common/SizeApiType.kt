/*
 * Converts quantity units between API strings and Quantity.Unit in both directions. Both
 * directions are strict and throw on any value they cannot map.
 */
package com.pelraro.remote.model.common

import app.mapping.EntityMapper2
import app.menu.model.Quantity

interface SizeApiType {

    class EntityMapper : EntityMapper2<String, Quantity.Unit>() {

        /**
         * Each listed Quantity.Unit gets its own string. Any unit without a branch reaches error()
         * and throws IllegalStateException.
         */
        override fun mapFromEntity(from: Quantity.Unit): String = with(from) {
            when (this) {
                Quantity.Unit.MILLILITER -> MILLILITER
                Quantity.Unit.LITER -> SIZE_LITER
                Quantity.Unit.GRAM -> SIZE_GRAM
                Quantity.Unit.PIECE -> SIZE_PIECE
                else -> error("$from type is unknown PaymentType")
            }
        }

        /**
         * There is no UNKNOWN fallback here. An unknown unit string such as "KG" throws
         * IllegalStateException, and a lowercase "liter" fails the same way because matching is
         * exact.
         */
        override fun mapToEntity(from: String): Quantity.Unit = with(from) {
            when (this) {
                MILLILITER -> Quantity.Unit.MILLILITER
                SIZE_LITER -> Quantity.Unit.LITER
                SIZE_GRAM -> Quantity.Unit.GRAM
                SIZE_PIECE -> Quantity.Unit.PIECE
                else -> error("$from type is unknown PaymentType")
            }
        }
    }

    companion object {
        const val MILLILITER = "MILLILITER"
        const val SIZE_LITER = "LITER"
        const val SIZE_GRAM = "GRAM"
        const val SIZE_PIECE = "PIECE"
    }
}
