package errors

/** A failed check collected in [ApiError]: the name (at checkout) or the e-mail (profile) is missing. */
class OrderWarning : Exception()
