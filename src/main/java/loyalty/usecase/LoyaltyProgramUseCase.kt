package loyalty.usecase

import app.repository.OrderRepository
import app.session2.AuthStorage
import loyalty.LoyaltyProgramRepository

/** The order draft, the orders and the loyalty programme, as the banners' DI hands them in. */
class LoyaltyProgramUseCase(
    @JvmField val orderService: AuthStorage,
    @JvmField val orderApi: OrderRepository,
    @JvmField val loyaltyProgramApi: LoyaltyProgramRepository,
)
