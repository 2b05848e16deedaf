/*
 * Converts bonus transaction types between the entity enum and the API strings REFILL and
 * WITHDRAW, in both directions.
 */
package com.pelraro.remote.model.common

import transfer.TransferEntity.BonusTransactionType

interface BonusTransactionTypeResponse {
    companion object {
        const val REFILL = "REFILL"
        const val WITHDRAW = "WITHDRAW"
    }

    class EntityMapper : app.mapping.EntityMapper2<String, BonusTransactionType>() {
        /**
         * Any enum value other than REFILL or WITHDRAW maps to null rather than failing.
         */
        override fun mapFromEntity(from: BonusTransactionType): String? = when (from) {
            BonusTransactionType.REFILL -> REFILL
            BonusTransactionType.WITHDRAW -> WITHDRAW
            else -> null
        }

        /**
         * Matching is exact and case-sensitive, so "refill" gives null.
         */
        override fun mapToEntity(from: String): BonusTransactionType? = when(from) {
            REFILL -> BonusTransactionType.REFILL
            WITHDRAW -> BonusTransactionType.WITHDRAW
            else -> null
        }
    }
}
