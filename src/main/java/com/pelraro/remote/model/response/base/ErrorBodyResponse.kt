/*
 * Describes one error entry; every field is nullable, so readers must null-check it.
 */
package com.pelraro.remote.model.response.base

class ErrorBodyResponse(
    val domain: String?,
    val reason: String?,
    val details: String?,
    val presentationData: PresentationData?,
)
