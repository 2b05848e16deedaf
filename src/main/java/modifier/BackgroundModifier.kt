package modifier

/**
 * Dagger module of the bindings that IntegrationOrderProviderFactory and
 * CustomerCountryOrderProviderFactory build (app/di/providers): the factories only null-check it.
 */
class BackgroundModifier
