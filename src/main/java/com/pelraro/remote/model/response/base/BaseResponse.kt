package com.pelraro.remote.model.response.base

/**
 * Envelope for API replies; result and errors may each be null.
 */
class BaseResponse<T>(
    val result: T?,
    val errors: List<ErrorResponse>?
)
