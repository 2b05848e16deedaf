package com.pelraro.feat.ui.banners

import app.catalog.model.ErrorMessage
import kotlinx.coroutines.flow.MutableStateFlow

/** The state with [errorMessages] and [banners] in place of its own (loading kept). */
fun BannersViewModelState.copy(
    errorMessages: List<ErrorMessage> = this.errorMessages,
    banners: List<Any> = this.banners,
): BannersViewModelState =
    BannersViewModelState(errorMessages, isLoading, banners.filterIsInstance<banners.Banner>())

/** The view model's state flow, as the banner loader updates it. */
val BannersViewModel.state: MutableStateFlow<BannersViewModelState>
    get() = _state

/** Loads the banners of the view model's banner type (LoadBannersSuspend). */
suspend fun BannersViewModel.loadBanners() = LoadBannersSuspend(this).run()

/**
 * Follows the customer's current order again and hands it to [openOrder] to be shown with its QR
 * code (after a sign-in from an order's details).
 */
suspend fun BannersViewModel.subscribeOrder(openOrder: (String, Boolean) -> Unit) {
    subscribeActiveOrder()
    activeOrder?.let { openOrder(it.orderId, true) }
}
