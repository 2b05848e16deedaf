package basket.merge

import app.session2.AuthStorage

/** Holds the order in progress, which its callers clear once the order is paid. */
class ClearOrderUseCase(@JvmField val orderStorage: AuthStorage)
