package app.di.module

import app.network.headers.MobileApiService
import app.remote.impl.NotificationApiImpl
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, and the provider gives its one input.
 */
class ModuleProvider(
    @JvmField val module: Any,
    @JvmField val kind: Int,
    @JvmField val provider: Provider<*>,
) : Factory<Any> {
    override fun get(): Any {
        module.javaClass
        return when (kind) {
            // NotificationsFragment: the notifications repository over the app's API
            12 -> NotificationApiImpl(provider.get() as MobileApiService)
            else -> throw AssertionError(kind)
        }
    }
}
