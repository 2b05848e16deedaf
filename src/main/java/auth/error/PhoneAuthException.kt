package auth.error

/**
 * The phone number does not have the digit count of the selected country.
 */
class PhoneAuthException : RuntimeException()
