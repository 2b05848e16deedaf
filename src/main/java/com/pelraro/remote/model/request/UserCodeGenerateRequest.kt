/*
 * Request body carrying only the phone number that a code is generated for.
 */
package com.pelraro.remote.model.request

class UserCodeGenerateRequest(val phone: String)
