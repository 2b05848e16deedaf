package errors

/** A failed check collected in [ApiError]: the phone does not have the country's length. */
class OrderNotice : Exception()
