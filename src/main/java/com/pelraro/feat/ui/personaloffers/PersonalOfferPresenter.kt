/*
 * Loads one personal offer by offersId and shows it. The first view attach launches
 * getPersonalOffer in presenterScope, and its result goes either to showOffers, which lists the
 * offer's texts as conditions and then pushes the offer, or to handleOfferResult, which builds an
 * ErrorMessage from the failure. A NO_CONNECTION failure offers a retry that reruns the same load.
 */
package com.pelraro.feat.ui.personaloffers

import di.BackgroundModifier as ApplicationModule
import assembly.ModuleAssemblyFactory
import com.pelraro.feat.ui.base.FeatPresenter
import dagger.internal.DoubleCheck
import injection.AppComponentImpl as ApplicationComponentImpl
import handling.ModuleHandlerFactory
import kotlinx.coroutines.launch
import linkage.ModuleLinkFactory
import app.catalog.model.ErrorMessage
import app.catalog.model.OfferInfo
import app.catalog.model.PaymentOption
import moxy.InjectViewState
import moxy.presenterScope
import offermodule.OfferModule
import app.promocode.ui.GetPersonalOfferCoroutine
import offerusecase.GetPersonalOfferStateUseCase
import app.promocode.ui.ConditionItem
import app.promocode.ui.ConditionsView
import app.di.ServiceMode as ServiceFactory

@InjectViewState
class PersonalOfferPresenter(val offersId: String) :
    FeatPresenter<ConditionsView>() {

    lateinit var offersUseCase: GetPersonalOfferCoroutine

    lateinit var offersStateUseCase: GetPersonalOfferStateUseCase

    init {
        // Builds the presenter's dependencies from the application component
        val component = ApplicationModule.applicationComponent
        val module = OfferModule()
        val apiClientProvider = (component as ApplicationComponentImpl).applicationComponentImpl.apiClientProvider
        // Both use-case factories below share this memoized provider, so any get() they make
        // returns the same offer source instance.
        val offerSourceProvider = DoubleCheck.provider(ModuleLinkFactory(19, module, apiClientProvider, false))
        val offerProvider = DoubleCheck.provider(ModuleHandlerFactory(module, 13, offerSourceProvider))
        val offerStateProvider = DoubleCheck.provider(ModuleAssemblyFactory(module, 16, offerSourceProvider))
        offersUseCase = offerProvider.get() as GetPersonalOfferCoroutine
        offersStateUseCase = offerStateProvider.get() as GetPersonalOfferStateUseCase
    }

    val offersAdapter = OfferInfo.OfferInfoMapper(PaymentOption.PaymentOptionMapper())

    override fun onFirstViewAttach() {
        presenterScope.launch { getPersonalOffer() }
    }

    private suspend fun getPersonalOffer() {
        // The first lambda of fold receives the OfferInfo on success, and the second receives the
        // ServiceFactory that describes the failure.
        offersUseCase.execute(offersId)
            .fold({
                showOffers(it)
            }, {
                handleOfferResult(it)
            })
    }

    fun showOffers(offerInfo: OfferInfo) {
        val list = offerInfo.texts.map { ConditionItem(it) }
        viewState.showConditions(ArrayList(list))
        viewState.updateOffer(offerInfo)
    }

    fun handleOfferResult(serviceFactory: ServiceFactory) {
        val error = ErrorMessage(serviceFactory.title, serviceFactory.message)
        // A missing connection gets a retry action
        if (serviceFactory.reason == "NO_CONNECTION") {
            // The retry lambda starts a fresh coroutine in presenterScope, so it is cancelled with
            // the presenter and can be fired again after another failure.
            viewState.showErrorWithUpdate(error) { presenterScope.launch { getPersonalOffer() } }
        } else viewState.showError(error)
    }

}
