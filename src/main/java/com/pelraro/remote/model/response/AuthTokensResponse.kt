package com.pelraro.remote.model.response

/**
 * The session's token pair, answered by sign-in confirmation and by refresh.
 */
class AuthTokensResponse(
    val accessToken: String,
    val refreshToken: String
)
