package profile

/**
 * What the loyalty card on the profile shows.
 */
enum class LoyaltyState {
    NO_LOYALTY_PROGRAM,
    CUSTOMER_IS_NOT_IN_LOYALTY_PROGRAM,
    CUSTOMER_IN_LOYALTY_PROGRAM,
}
