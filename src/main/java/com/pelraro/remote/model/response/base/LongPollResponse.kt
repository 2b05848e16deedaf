/*
 * Pairs a value with a flag telling whether it changed.
 */
package com.pelraro.remote.model.response.base

class LongPollResponse<T>(
    val value: T,
    val changed: Boolean
)
