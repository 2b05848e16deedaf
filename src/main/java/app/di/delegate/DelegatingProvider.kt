package app.di.delegate

import di.ProviderHolder
import javax.inject.Provider

/**
 * A provider holder under the id the notifications screen builds it with
 * (DelegatingProvider(4, useCaseProvider)): it hands the use case provider on as is.
 */
class DelegatingProvider(@JvmField val id: Int, provider: Provider<*>) : ProviderHolder(provider)
