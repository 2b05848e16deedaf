/*
 * Holds only the id of a created transaction.
 */
package com.pelraro.remote.model.response

class CreateTransactionResponse(
    val id: String
)
