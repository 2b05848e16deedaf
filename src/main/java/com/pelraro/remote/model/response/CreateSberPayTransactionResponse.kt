/*
 * Holds the id, sbolBankInvoiceId and sbolDeepLink of a created transaction.
 */
package com.pelraro.remote.model.response

class CreateSberPayTransactionResponse(
    val id: String,
    val sbolBankInvoiceId: String,
    val sbolDeepLink: String
)
