/*
 * Converts problem severity between API strings and the Severity enum in both directions. Reading
 * tolerates unknown strings, while writing rejects any value that has no branch.
 */
package com.pelraro.remote.model.common

import app.mapping.EntityMapper2
import order.Severity

interface ProblemLevelApiType {

    class EntityMapper : EntityMapper2<String, Severity>() {

        /**
         * Severity.UNKNOWN, which is the value mapToEntity produces for unrecognised input, throws
         * IllegalStateException here.
         */
        override fun mapFromEntity(from: Severity): String = with(from) {
            when (this) {
                Severity.WARNING -> WARNING
                Severity.ERROR -> ERROR
                else -> error("$from type is unknown ProblemLevel")
            }
        }

        /**
         * Only an exact "WARNING" or "ERROR" maps through; anything else becomes Severity.UNKNOWN.
         */
        override fun mapToEntity(from: String): Severity = with(from) {
            when (this) {
                WARNING -> Severity.WARNING
                ERROR -> Severity.ERROR
                else -> Severity.UNKNOWN
            }
        }
    }

    companion object {
        const val WARNING = "WARNING"
        const val ERROR = "ERROR"
        const val UNKNOWN = "UNKNOWN"
    }
}
