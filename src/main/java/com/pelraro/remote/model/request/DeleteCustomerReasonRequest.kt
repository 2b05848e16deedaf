/*
 * Request body carrying an optional reason for deleting a customer.
 */
package com.pelraro.remote.model.request

import androidx.annotation.Keep

@Keep
class DeleteCustomerReasonRequest(
    val reason: String?
)
