package com.pelraro.remote.model.response.base

/**
 * Envelope for API replies; errors may be null, and result is read as present.
 */
class BaseResponse<T>(
    val result: T,
    val errors: List<ErrorResponse>?
)
