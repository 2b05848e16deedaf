/*
 * Wraps a list of error bodies with status and trace data. hasReason is true when any body's
 * reason matches exactly, and false for an empty list.
 */
package com.pelraro.remote.model.response.base

class ErrorResponse(
    val errors: List<ErrorBodyResponse>,
    val status: Int,
    val path: String?,
    val timestamp: String,
    val traceId: String,
) {
    fun hasReason(reason: String) = errors.any { it.reason == reason }
}
