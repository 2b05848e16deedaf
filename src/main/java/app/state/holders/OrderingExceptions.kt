package app.state.holders

/** The order is paid only partly by bonuses, and no payment type is chosen for the rest. */
class PaymentTypeRequiredException : Exception()

/** The checkout rejects the promo code. */
class InvalidPromocodeException : Exception()

/** A payment the server refused. */
class PaymentException : Exception()
