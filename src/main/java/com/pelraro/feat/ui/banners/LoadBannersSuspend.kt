/*
 * Loads banner data for a BannersViewModel and publishes the result into its state. run picks the
 * load steps from bannerType and runs them one after another. It then rebuilds the banner list
 * with buildItems. If any step fails, the exception is logged and mapped to a failure, and that
 * failure replaces the state's error messages. Cancellation is the one exception let through.
 */
package com.pelraro.feat.ui.banners

import app.catalog.model.ErrorMessage
import app.di.ErrorMapper
import logging.LoggerHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class LoadBannersSuspend(val viewModel: BannersViewModel) {

    suspend fun run() {
        try {
            // TYPE_ORDER_ONLY only subscribes to the active order, while TYPE_WHOLE runs all five
            // steps. A failing step skips the steps after it and the banner rebuild.
            when (viewModel.bannerType) {
                BannersViewModel.BannerType.TYPE_ORDER_ONLY -> {
                    viewModel.subscribeActiveOrder()
                }

                BannersViewModel.BannerType.TYPE_PROMOTIONS -> {
                    viewModel.subscribeActiveOrder()
                    viewModel.loadRecentOrders()
                    viewModel.loadPromotions()
                    viewModel.loadTrackedOrders()
                }

                BannersViewModel.BannerType.TYPE_PERSONAL_OFFERS -> {
                    viewModel.subscribeActiveOrder()
                    viewModel.loadRecentOrders()
                    viewModel.loadPromotions()
                    viewModel.loadPersonalOffers()
                }

                BannersViewModel.BannerType.TYPE_WHOLE -> {
                    viewModel.subscribeActiveOrder()
                    viewModel.loadRecentOrders()
                    viewModel.loadPromotions()
                    viewModel.loadPersonalOffers()
                    viewModel.loadTrackedOrders()
                }

                else -> {}
            }

            // Runs after the selected steps finish, including for types that match the else branch
            // and load nothing.
            viewModel.state.update {
                it.copy(
                    banners = viewModel.buildItems()
                )
            }

        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation propagate instead of being shown as an error.
            if (e is CancellationException) throw e
            e.message
            LoggerHolder.logger?.error("BannersViewModel", e)
            val failure = ErrorMapper.mapToFailure(e)
            // Replaces the whole errorMessages list with this single entry.
            viewModel.state.update {
                it.copy(
                    errorMessages = listOf(
                        ErrorMessage(
                            title = failure.title as String,
                            message = failure.message as String
                        )
                    )
                )
            }
        }
    }
}
