package errors

/** A failed check of the profile form collected in [ApiError]: the last name is missing. */
class MissingPassword : Exception()

/** A failed check of the profile form collected in [ApiError]: the e-mail is missing. */
class MissingSettings : Exception()

/** A failed check of the profile form collected in [ApiError]: the birth date is missing. */
class MissingUpdatedAt : Exception()

/** A failed check of the profile form collected in [ApiError]: the e-mail is not a valid address. */
class InvalidEmail : Exception()
