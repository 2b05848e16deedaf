package creators

import country.usecase.CountryServiceHolder
import javax.inject.Provider
import modules.ProductDetailsModule
import service.CountryService

/* Written from its one caller, ProductDetailsPresenter (no generated copy was committed). */
class GetCurrentCountryUseCaseFactory(val module: ProductDetailsModule, val id: Int, val repository: Provider<CountryService>) : Provider<CountryServiceHolder> {
    override fun get() = CountryServiceHolder(repository.get())
}
