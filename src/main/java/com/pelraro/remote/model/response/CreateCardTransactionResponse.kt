/*
 * Holds the url and id of a created card transaction.
 */
package com.pelraro.remote.model.response

class CreateCardTransactionResponse(
    val url: String,
    val id: String
)
