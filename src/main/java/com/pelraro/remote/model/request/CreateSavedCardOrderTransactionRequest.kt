/*
 * Request body for paying an order with a stored payment card, named by its id.
 */
package com.pelraro.remote.model.request

import androidx.annotation.Keep

@Keep
class CreateSavedCardOrderTransactionRequest(
    val orderId: String,
    val amount: Float,
    val paymentCardId: String
)
