/*
 * Loads a checkout through the presenter's promotion loader and passes its delivery lines to the
 * presenter for display. The view's progress indicator stays on for the whole call, and any
 * failure other than cancellation is logged and shown on the view as an error.
 */
package app.ui.cartpromotionpicker

import app.checkout.Checkout
import app.di.ErrorMapper
import kotlin.coroutines.cancellation.CancellationException
import logging.LoggerHolder
import com.pelraro.feat.ui.cartpromotionpicker.PromotionProductPickerPresenter

class LoadPromotionProductFromValidationResult(private val presenter: PromotionProductPickerPresenter) {

    suspend operator fun invoke() {
        try {
            presenter.viewState.showProgress(true)

            val checkout = presenter.promotionLoader.execute()

            checkout.delivery.lines?.let {
                PromotionProductPickerPresenter.showProducts(presenter, it as ArrayList<Checkout.Line>)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // to the user as an error.
            throw e
        } catch (e: Exception) {
            LoggerHolder.logger?.logError("PromotionProductPickerPresenter", e)
            ErrorMapper.mapToFailure(e).let {
                presenter.viewState.showError(
                    it.title as String,
                    it.message as String
                )
            }
        } finally {
            presenter.viewState.showProgress(false)
        }
    }
}
