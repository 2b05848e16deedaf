/*
 * Fetches the selected country code, then shows the profile if the customer is authorized, or
 * otherwise the authorization screen with that country's phone settings.
 */
package cyvorio.ui

import com.pelraro.feat.ui.cyvorio.CyvoRioPresenter
import logging.LoggerHolder

/**
 * Coroutine for [CyvoRioPresenter.getSelectedCountryCode].
 */
suspend fun CyvoRioPresenter.selectedCountryCodeCoroutine() {
    try {
        // This runs before the authorization check, so if it throws, neither screen is shown, even
        // for an authorized customer.
        val countryCode = getSelectedCountryCodeUseCase.execute()

        if (checkCustomerIsLoggedInUseCase.client.isAuthorized()) {
            viewState.onCustomerAuthorized()
        } else {
            viewState.onCustomerNotAuthorized(
                countryCode.phoneLength,
                countryCode.iso,
                countryCode.phoneMask,
                countryCode.phonePrefix,
            )
        }
    } catch (e: Exception) {
        e.message
        LoggerHolder.logger?.logError("CyvoRioPresenter", e)
    }
}
