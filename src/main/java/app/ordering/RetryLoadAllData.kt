/*
 * Reloads every piece of ordering data as a retry action: each call launches a coroutine in the
 * presenter's scope that runs the loaders in a fixed order under a progress indicator. Failures
 * other than cancellation are logged, mapped to a title and message, and shown with a new instance
 * of this action so the user can retry again.
 */
package app.ordering

import app.catalog.model.ErrorMessage
import app.catalog.model.PaymentMethod
import app.di.ErrorMapper
import com.pelraro.feat.ui.ordering.OrderingPresenter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import moxy.presenterScope
import logging.LoggerHolder

/**
 * Retry action passed to [OrderingView.showErrorWithUpdate]; it re-runs the full load
 * of the ordering data.
 */
internal class RetryLoadAllData(private val presenter: OrderingPresenter) : () -> Unit {

    override fun invoke() {
        presenter.presenterScope.launch {
            with(presenter) {
                viewState.showProgress(true)

                try {
                    val customer = loadCustomer()
                    val phoneCountry = getSelectedCountryCodeUseCase().run(orderingMapper::fromEntity)

                    applyCustomer(customer)
                    loadDefaultCustomerPlace()

                    // Saved cards are loaded only when a customer was found.
                    if (customer != null) {
                        loadSavedCards()
                    }

                    loadPaymentTypes()
                    updatePaymentItems()

                    // Checking for BONUS depends on loadPaymentTypes having run first; without a
                    // customer, bonuses are hidden.
                    if (paymentTypes.contains(PaymentMethod.BONUS) && customer != null) {
                        loadOrderingBonuses()
                    } else {
                        viewState.hideBonuses()
                    }

                    loadLegalDocuments()
                    loadOrderingData(phoneCountry)
                    validateCartAndPay()

                } catch (e: CancellationException) {
                    // Rethrowing lets cancellation of the presenter scope stop the coroutine
                    // instead of showing an error.
                    throw e
                } catch (e: Exception) {
                    e.message
                    LoggerHolder.logger?.logError("OrderingPresenter", e)
                    val failure = ErrorMapper.mapToFailure(e)
                    viewState.showErrorWithUpdate(
                        ErrorMessage(failure.title, failure.message),
                        RetryLoadAllData(this)
                    )
                } finally {
                    // Progress is hidden after success, error or cancellation.
                    viewState.showProgress(false)
                }
            }
        }
    }
}
