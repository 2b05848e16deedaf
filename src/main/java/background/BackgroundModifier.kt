package background

/**
 * Dagger module of the bindings that AuthOrderServicesFactory, OrderAdaptersFactory and
 * CartLoyaltyFactory build (app/di/providers): the factories only null-check it.
 */
class BackgroundModifier
