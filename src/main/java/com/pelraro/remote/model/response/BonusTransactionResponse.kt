/*
 * Maps a bonus transaction into a TransferEntity. It parses the timestamp string into a date and
 * converts the type string with BonusTransactionTypeResponse's mapper.
 */
package com.pelraro.remote.model.response

import transfer.TransferEntity
import app.dateformat.DateFormatter
import app.mapping.EntityMapper2
import com.pelraro.remote.model.common.BonusTransactionTypeResponse
import java.util.Locale
import java.util.TimeZone

class BonusTransactionResponse(
    val orderId: String?,
    val orderNumber: String?,
    val amount: Int,
    val createdAt: String,
    val type: String
) {

    class EntityMapper : EntityMapper2<BonusTransactionResponse, TransferEntity>() {
        /**
         * The formatter parses in UTC, so createdAt is read as UTC time rather than device time.
         */
        private val timeFormatter = DateFormatter(
            Locale.getDefault(),
            TimeZone.getTimeZone("UTC")
        )
        /**
         * The pattern expects millisecond precision and no zone suffix, because the zone comes
         * from the formatter.
         */
        private val timePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        private val transactionTypeMapper = BonusTransactionTypeResponse.EntityMapper()

        /**
         * The non-null assertion makes mapping throw when parseDate returns null for createdAt.
         */
        override fun mapToEntity(from: BonusTransactionResponse): TransferEntity = TransferEntity(
            orderId = from.orderId,
            orderNumber = from.orderNumber,
            bonusAmount = from.amount,
            createdAt = timeFormatter.parseDate(from.createdAt, timePattern)!!,
            type = transactionTypeMapper.mapToEntity(from.type)
        )
    }
}
