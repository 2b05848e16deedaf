/*
 * Request body that pairs a confirmation code with a phone number.
 */
package com.pelraro.remote.model.request

class UserCodeConfirmRequest(val code: String, val phone: String)
