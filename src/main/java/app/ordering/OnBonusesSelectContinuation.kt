/*
 * Stores the chosen bonus index and reads the stored bonuses back. It shows them as a price beside
 * the presenter's balance, then validates the cart and pays. If any step throws, the later steps
 * are skipped and the error is only logged.
 */
package app.ordering

import com.pelraro.feat.ui.ordering.OrderingPresenter
import app.catalog.model.Price
import app.report.Reporter

internal class OnBonusesSelectContinuation(
    private val presenter: OrderingPresenter,
    private val bonusIndex: Int,
) {
    suspend operator fun invoke() {
        try {
            presenter.setOrderingBonusesUseCase.repository.setOrderingBonuses(bonusIndex)

            val bonusBalance = presenter.getOrderingBonusesUseCase.repository.getOrderingBonuses()

            presenter.viewState.showBonusBalance(
                Price(bonusBalance),
                Price(presenter.bonusBalance),
            )

            presenter.validateCartAndPay()
        } catch (e: Exception) {
            e.message
            Reporter.logger?.logError("OrderingPresenter", e)
        }
    }
}
