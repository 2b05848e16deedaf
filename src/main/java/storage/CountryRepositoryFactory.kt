/*
 * Builds a fresh CountryServiceImpl on each get from three providers: the API, the database's
 * country DAO and the preferences.
 */
package storage

import app.network.headers.MobileApiService
import app.service2.CountryServiceImpl
import javax.inject.Provider
import modules.ProductDetailsModule
import service.CountryService

/* Written from its one caller, ProductDetailsPresenter (no generated copy was committed). */
class CountryRepositoryFactory(
    val module: ProductDetailsModule, val api: Provider<MobileApiService>, val database: Provider<com.pelraro.cache.database.room.FeatDatabase>,
    val preferences: Provider<app.preferences.PreferencesService>, val id: Int,
) : Provider<CountryService> {
    /**
     * Every call asks each provider again, so the parts are shared only if those providers return
     * cached instances.
     */
    override fun get(): CountryService = CountryServiceImpl(api.get(), database.get().countryDao(), preferences.get())
}
