/*
 * Loads the presenter's ordering bonuses, then shows the balance, the spend limit and the given
 * bonus index on its view. Any exception is caught, so the caller never sees it.
 */
package app.ordering

import com.pelraro.feat.ui.ordering.OrderingPresenter
import app.report.Reporter

internal class OnBonusesClickContinuation(
    private val presenter: OrderingPresenter,
    private val bonusIndex: Int,
) {
    suspend operator fun invoke() {
        try {
            presenter.loadOrderingBonuses()

            presenter.viewState.showBonuses(
                presenter.bonusBalance,
                presenter.maxBonusesToSpend,
                bonusIndex,
            )

        } catch (e: Exception) {
            e.message
            // The safe call means the error is dropped silently when no logger is set.
            Reporter.logger?.logError(
                "OrderingPresenter",
                e
            )
        }
    }
}
