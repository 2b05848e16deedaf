package di

/**
 * Holds the provider a screen's factory reads its dependency from (FactoryProviderImpl reads
 * [provider] on every create).
 */
open class ProviderHolder(@JvmField val provider: javax.inject.Provider<*>)
