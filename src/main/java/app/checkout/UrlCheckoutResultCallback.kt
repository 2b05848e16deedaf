package app.checkout

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.ordering.OrderingBottomSheetFragment
import app.zaltaza.PayDoneFragmentFactory
import checkout.SuccessOrderEvent

/**
 * The checkout sheet's listener of the card page's result (request key "REQUEST_KEY_PAY_BY_CARD":
 * EXTRA_SUCCESS, EXTRA_NUMBER). [kind] is the merged callback's kind (the sheet uses 1). A
 * successful payment reports the placed order, shows the success screen when a number came back,
 * and closes the sheet; a failed one leaves the sheet open.
 */
internal class UrlCheckoutResultCallback(
    @Suppress("unused") private val kind: Int,
    private val fragment: OrderingBottomSheetFragment,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // getBoolean returns false for a missing key, so a bundle without EXTRA_SUCCESS does
        // nothing.
        if (!bundle.getBoolean("EXTRA_SUCCESS")) return
        val number = bundle.getString("EXTRA_NUMBER")
        val presenter = fragment.presenter
        presenter.pendingOrder?.let { order ->
            presenter.eventBus.send("successOrderEvent", SuccessOrderEvent(presenter, order))
        }
        if (number != null) {
            fragment.host?.showFragment(PayDoneFragmentFactory.create(number))
        }
        fragment.dismiss()
    }
}
