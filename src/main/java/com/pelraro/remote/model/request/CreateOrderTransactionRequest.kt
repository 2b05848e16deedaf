/*
 * Request body for paying an order; the callback deeplink may be omitted.
 */
package com.pelraro.remote.model.request

import androidx.annotation.Keep

@Keep
class CreateOrderTransactionRequest(
    val orderId: String,
    val amount: Float,
    val callbackDeeplink: String? = null
)
