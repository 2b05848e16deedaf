/*
 * Presenter-to-screen commands: open the payment page and report its result.
 */
package app.paycard

import moxy.MvpView

interface PayByCardView : MvpView {
    fun startPayment(url: String)
    fun showTransactionResult(orderNumber: String, success: Boolean)
}
