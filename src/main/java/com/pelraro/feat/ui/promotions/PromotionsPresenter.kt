/*
 * Presenter for the promotions screen. Its constructor builds a promotions repository by hand from
 * the application component. When the first view attaches, it requests all promotions in a
 * coroutine bound to the presenter.
 */
package com.pelraro.feat.ui.promotions

import di.BackgroundModifier as e
import com.pelraro.feat.ui.base.FeatPresenter
import dagger.internal.DoubleCheck
import injection.AppComponentImpl
import difactories.PromotionsRepositoryFactory
import dimodules.ProviderFactory
import diproviders.NetFactory
import kotlinx.coroutines.launch
import moxy.presenterScope
import promotionsdata.PromotionsRepository
import promotionsview.PromotionsView

class PromotionsPresenter : FeatPresenter<PromotionsView>() {

    lateinit var promotionsRepository: PromotionsRepository

    init {
        // Builds the presenter's dependencies from the application component
        val applicationComponent = e.applicationComponent
        val module = ProviderFactory(13)
        // The cast throws ClassCastException if the application component is any other
        // implementation, so construction fails before any provider is built.
        val component = (applicationComponent as AppComponentImpl).appComponentImpl
        val netProvider = DoubleCheck.provider(NetFactory(module, 16, component.apiClientProvider))
        // netProvider has to exist first because the repository factory takes it as an input.
        // DoubleCheck memoizes, so get() here creates the repository instance.
        promotionsRepository = DoubleCheck.provider(
            PromotionsRepositoryFactory(5, module, netProvider, component.promotionsSourceProvider)
        ).get() as PromotionsRepository
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // presenterScope is cancelled when the presenter is destroyed, so a request still running
        // at that point is abandoned.
        presenterScope.launch {
            promotionsRepository.getAll()
                .getOrThrow()
        }
    }

}
