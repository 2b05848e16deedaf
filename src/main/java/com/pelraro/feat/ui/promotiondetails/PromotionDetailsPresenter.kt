/*
 * Shows one promotion. The constructor builds a repository from the API service. On first view
 * attach, a coroutine fetches the promotion by promotionId, maps it with NoticeMapper and passes
 * it to the view state.
 */
package com.pelraro.feat.ui.promotiondetails

import base.PromotionModule
import com.pelraro.feat.ui.base.FeatPresenter
import di.BackgroundModifier
import dagger.internal.DoubleCheck
import injection.AppComponentImpl
import holders.AddressHolder
import kotlinx.coroutines.launch
import moxy.presenterScope
import app.catalog.model.Notice
import promotiondetails.PromotionDetailsView
import sources.SourceFactory
import usecases.UseCaseFactory

class PromotionDetailsPresenter(val promotionId: String) :
    FeatPresenter<PromotionDetailsView>() {

    val promotionRepository: AddressHolder

    init {
        val appComponent = BackgroundModifier.applicationComponent
        val module = PromotionModule()
        val apiService = (appComponent as AppComponentImpl).component.apiServiceProvider
        val promotionSource = DoubleCheck.provider(SourceFactory(module, 18, apiService))
        promotionRepository = DoubleCheck.provider(UseCaseFactory(module, 15, promotionSource)).get() as AddressHolder
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs in presenterScope, so it is cancelled with the presenter; the view receives
        // showPromotion only after the fetch returns.
        presenterScope.launch {
            viewState.showPromotion(Notice.NoticeMapper().mapFromEntity(promotionRepository.address.fetchCustomer(promotionId)))
        }
    }
}
