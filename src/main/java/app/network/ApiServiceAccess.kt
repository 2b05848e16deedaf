package app.network

import app.api.ApiService
import app.services.LoggerHolder

/**
 * The API service set at start (app.services.LoggerHolder.apiService). Reading it before it is set
 * throws, as reading an uninitialised lateinit property does.
 */
val apiService: ApiService
    get() = LoggerHolder.apiService ?: throw UninitializedPropertyAccessException("apiService")
