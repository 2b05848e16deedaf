/*
 * Response body whose only content is a single code string.
 */
package com.pelraro.remote.model.response

class AppSignResponse(val code: String)
