/*
 * Holds a transaction as received from the remote API and converts it into a PaymentInfo entity.
 * The nested mapper passes id, amount and receipt URL through unchanged. It turns the raw
 * payment-type and status strings into typed values through two dedicated mappers.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.payment.PaymentInfo
import com.pelraro.remote.model.common.PaymentTypeApiType
import com.pelraro.remote.model.common.TransactionStatusTypeApi

class TransactionResponse(
    val id: String,
    val amount: Float?,
    val paymentType: String,
    val status: String,
    val receiptUrl: String?
) {

    class EntityMapper : EntityMapper2<TransactionResponse, PaymentInfo>() {
        /**
         * Both mappers are built once per EntityMapper and reused for every mapToEntity call.
         */
        private val paymentTypeMapper = PaymentTypeApiType.EntityMapper()
        private val transactionStatusTypeMapper = TransactionStatusTypeApi.EntityMapper()

        override fun mapToEntity(from: TransactionResponse): PaymentInfo {
            return PaymentInfo(
                from.id,
                from.amount,
                paymentTypeMapper.mapToEntity(from.paymentType),
                transactionStatusTypeMapper.mapToEntity(from.status),
                from.receiptUrl
            )
        }

    }


}
