package app.loyalty

/** The loyalty repository under the name LoyaltyProgramApiImpl imports. */
typealias LoyaltyProgramRepository = loyalty.LoyaltyProgramRepository
