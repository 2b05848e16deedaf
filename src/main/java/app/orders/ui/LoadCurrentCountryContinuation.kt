/*
 * Sets the presenter's filter to the mapped selected country, or to null when no country is
 * selected.
 */
package app.orders.ui

import com.pelraro.feat.ui.ordershistory.OrdersHistoryPresenter

internal suspend fun OrdersHistoryPresenter.loadCurrentCountry() {
    filter = getSelectedCountryUseCase.service
        .getSelectedCountry()
        ?.let(itemMapper::mapFromEntity)
}
