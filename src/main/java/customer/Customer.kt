package customer

import account.Account
import java.util.Date

/**
 * The signed-in customer's profile. birthdayModerate is a birthday change still awaiting
 * moderation; header is the greeting shown over the profile.
 */
class Customer(
    @JvmField val fullName: Account?,
    @JvmField val avatarId: String?,
    @JvmField val phone: String,
    @JvmField val email: String?,
    @JvmField val gender: GenderEntity?,
    @JvmField val birthday: Date?,
    @JvmField val birthdayModerate: Date?,
    @JvmField val header: String?,
) {
    enum class GenderEntity {
        MALE,
        FEMALE,
        NOT_SET,
    }
}
