/*
 * Request body that carries a single id string and nothing else.
 */
package com.pelraro.remote.model.request

class ReadNotificationRequest(
        val id: String
)
