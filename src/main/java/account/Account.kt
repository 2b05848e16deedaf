package account

/** The customer's full name, each part optional. */
class Account(
    @JvmField val firstName: String?,
    @JvmField val middleName: String?,
    @JvmField val lastName: String?,
)
