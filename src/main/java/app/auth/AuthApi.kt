package app.auth

/**
 * Phone sign-in and the session it leaves: a code is sent to the phone, confirming it stores the
 * tokens.
 */
interface AuthApi {
    fun isAuthorized(): Boolean

    fun clearSession()

    suspend fun verifyPhoneNumber(code: String, phone: String)

    suspend fun generateUserCode(phone: String)
}
