/*
 * Holds the state of a delivery address selection screen and decides which address state the view
 * shows. The init block builds the address service through the shared factories of the application
 * component. A network error flag takes precedence over the stored address state whenever the
 * state is shown.
 */
package com.pelraro.feat.ui.deliveryaddressselection

import app.catalog.model.CurrencyAccount
import injection.AppComponentImpl
import com.pelraro.feat.ui.base.FeatPresenter
import country.usecase.CountryServiceHolder
import dagger.internal.DoubleCheck
import di.BackgroundModifier
import javax.inject.Inject
import logging.LoggerHolder
import repositoryfactories.RepositoryFactory
import usecasefactories.UseCaseFactory

class DeliveryAddressSelectionPresenter : FeatPresenter<DeliveryAddressSelectionView>() {

    var hasNetworkError: Boolean = false
    var addressSearch: CurrencyAccount? = null
    var isAddressLoading = false
    var isSearching = false
    val addressBuilder = CurrencyAccount.CurrencyAccountMapper()
    /**
     * Renames the generated JVM setter so it does not clash with the setAddressState function,
     * which also redraws the view.
     */
    @set:JvmName("storeAddressState") var addressState = DeliveryAddressSelectionFragment.AddressState.STATE_ADDRESS_IS_CORRECT
    val suggestions = ArrayList<ConditionItem>()

    @Inject
    lateinit var addressRepository: CountryServiceHolder

    init {
        val applicationComponent = BackgroundModifier.applicationComponent
        val module = LoggerHolder
        val appComponentImpl = (applicationComponent as AppComponentImpl).appComponentImpl
        val apiProvider = appComponentImpl.apiProvider
        val databaseProvider = appComponentImpl.databaseProvider
        val preferencesProvider = appComponentImpl.preferencesProvider
        // The number passed to each shared factory selects the dependency it provides
        val repositoryProvider = DoubleCheck.provider(
            RepositoryFactory(module, apiProvider, databaseProvider, preferencesProvider, 4)
        )
        addressRepository = DoubleCheck.provider(UseCaseFactory(14, module, repositoryProvider, false)).get() as CountryServiceHolder
    }

    fun setAddressState(value: DeliveryAddressSelectionFragment.AddressState) {
        addressState = value
        showAddressState()
    }

    /**
     * With hasNetworkError true the view gets STATE_NETWORK_ERROR, but addressState keeps its
     * stored value, so clearing the flag and calling this again shows that value.
     */
    fun showAddressState() {
        if (hasNetworkError) {
            viewState.onSwitchState(DeliveryAddressSelectionFragment.AddressState.STATE_NETWORK_ERROR)
        } else {
            viewState.onSwitchState(addressState)
        }
    }
}
