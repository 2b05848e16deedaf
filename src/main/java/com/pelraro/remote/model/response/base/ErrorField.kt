/*
 * Pairs a field name with an optional message for that field.
 */
package com.pelraro.remote.model.response.base

class ErrorField(
    val field: String,
    val message: String?
)
