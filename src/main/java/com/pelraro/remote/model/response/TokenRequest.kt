/*
 * Wraps a refresh token as the body of a token request.
 */
package com.pelraro.remote.model.response

class TokenRequest(
    val refreshToken: String
)
