package errors

/** A failed check collected in [ApiError]: no payment type is chosen. */
class OrderAlert : Exception()
