/*
 * Maps the display style of a product card between API strings and the CardStyle enum in both
 * directions. Encoding is strict and decoding is lenient.
 */
package com.pelraro.remote.model.common

import app.mapping.EntityMapper2
import app.menu.model.CardStyle

interface ProductDisplayTypeApiType {

    class EntityMapper : EntityMapper2<String, CardStyle>() {

        /**
         * CardStyle.UNKNOWN and any other value that has no branch reach error() and throw
         * IllegalStateException.
         */
        override fun mapFromEntity(from: CardStyle): String = with(from) {
            when (this) {
                CardStyle.STANDARD -> STANDARD
                CardStyle.PROMOTION -> PROMOTION
                CardStyle.BORDERLESS -> BORDERLESS
                else -> error("$from type is unknown ProductDisplayType")
            }
        }

        /**
         * An unrecognised style string, for example "COMPACT", falls back to CardStyle.UNKNOWN
         * instead of throwing.
         */
        override fun mapToEntity(from: String): CardStyle = with(from) {
            when (this) {
                STANDARD -> CardStyle.STANDARD
                PROMOTION -> CardStyle.PROMOTION
                BORDERLESS -> CardStyle.BORDERLESS
                else -> CardStyle.UNKNOWN
            }
        }
    }

    companion object {
        const val STANDARD = "STANDARD"
        const val PROMOTION = "PROMOTION"
        const val BORDERLESS = "BORDERLESS"
        const val UNKNOWN = "UNKNOWN"
    }
}
