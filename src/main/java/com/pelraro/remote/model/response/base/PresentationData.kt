/*
 * Display data for an error: an optional title and message, plus per-field errors.
 */
package com.pelraro.remote.model.response.base

class PresentationData(
    val title: String?,
    val message: String?,
    val fields: List<ErrorField>?
)
