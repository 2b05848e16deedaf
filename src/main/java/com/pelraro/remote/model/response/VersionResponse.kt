/*
 * Carries the single version string returned by the remote API.
 */
package com.pelraro.remote.model.response

class VersionResponse(
    val version:String
)
