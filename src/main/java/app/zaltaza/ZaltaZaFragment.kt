/*
 * Screen shown while an order's payment is pending. It builds its presenter from the order id
 * argument and reacts to the presenter's view callbacks. A loaded order fills in the wait text,
 * and a finished payment opens the done screen. A delayed or cancelled payment shows an alert. Its
 * button either clears the cart and order storage and returns to the catalog, or starts the cart
 * refill. The refill ends in onOrderFilled, which pops to main and opens the ordering sheet.
 */
package app.zaltaza

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelraro.feat.R
import app.catalog.model.Order
import app.ordering.OrderingBottomSheetFragment
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.databinding.FragmentZaltaZaBinding
import com.pelraro.feat.ui.zaltaza.ZaltaZaPresenter
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import moxy.presenterScope
import ui.alert.AlertDialogFragment
import ui.main.MainFragment

class ZaltaZaFragment : BaseMvpFragment(R.layout.fragment_pay_waiting), ZaltaZaView {
    internal companion object {
        /**
         * Looked up in the child fragment manager so a second alert is not stacked on an open one.
         */
        internal const val ALERT_DIALOG_FRAGMENT_TAG = "AlertDialogFragment"
    }

    override val fragmentTag = "ZaltaZaFragment"

    private lateinit var tvWaitMessage: TextView
    private val binding by viewBinding(FragmentZaltaZaBinding::bind)
    /**
     * Moxy creates the presenter. A missing "extra_order_id" argument throws when it is first
     * needed.
     */
    private val presenter by moxyPresenter {
        ZaltaZaPresenter(
            checkNotNull(arguments?.getString("extra_order_id")) { "orderId must not be null" }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the inflated layout has no view with this id.
        tvWaitMessage = view.requireViewById<TextView>(R.id.tv_wait_message)
    }

    override fun onOrderLoaded(order: Order) {
        tvWaitMessage.text = getString(R.string.pay_waiting_message, order.orderNumber)
    }

    @Suppress("UnusedParameter")
    override fun onOrderPaymentDone(orderId: String, orderNumber: String) {
        // If no host is attached, the call is skipped and nothing is shown.
        host?.showFragment(PayDoneFragmentFactory.create(orderNumber))
    }

    override fun onOrderFilled() {
        // Показываем BottomSheet поверх текущего фрагмента
        appActivity.popToMainFragment()
        // Uses the activity's fragment manager, not this fragment's, because this screen has just
        // been popped.
        OrderingBottomSheetFragment().showDialog(appActivity.supportFragmentManager)
    }

    @Suppress("UnusedParameter")
    override fun onOrderPaymentDelayed(orderId: String, orderNumber: String) {
        // The order id is unused, so only the order number reaches the alert text.
        showAlertDialog(
            title = getString(R.string.title_alert_payment_delayed),
            description = getString(R.string.alert_payment_delayed_description, orderNumber),
            buttonText = getString(R.string.button_to_nearest_bar),
            imageRes = R.drawable.ic_image_payment_delay,
            onPrimary = {
                presenter.clearCartUseCase.execute()
                presenter.clearOrderUseCase.orderStorage.clear()
                // Возвращаемся на каталог
                host?.showFragment(MainFragment.newInstance("CATALOG", false))
            }
        )
    }

    @Suppress("UnusedParameter")
    override fun onOrderPaymentCanceled(orderId: String, orderNumber: String) {
        // The refill runs in the presenter's scope. Leaving the screen is left to onOrderFilled,
        // which fillOrderData calls on success.
        showAlertDialog(
            title = getString(R.string.title_alert_payment_canceled),
            description = getString(R.string.alert_payment_canceled_description, orderNumber),
            buttonText = getString(R.string.button_fill_cart),
            imageRes = R.drawable.ic_image_payment_cancel,
            onPrimary = {
                // fillOrderData ends with the view's onOrderFilled; calling it here as well popped this
                // screen at once, which ended the presenter and cancelled the refill (mended: dropped).
                presenter.presenterScope.launch { presenter.fillOrderData() }
            }
        )
    }

    private fun showAlertDialog(title: String, description: String, buttonText: String, imageRes: Int, onPrimary: () -> Unit) {
        // An existing alert wins, so a later delay or cancel callback is ignored while one is
        // open.
        if (childFragmentManager.findFragmentByTag(ALERT_DIALOG_FRAGMENT_TAG) != null) return

        val builder = alertDialogs.builder(requireContext())
        builder.title = title
        builder.description = description
        builder.imageRes = imageRes
        // The action runs before dismissal. The dismiss tolerates state already being saved.
        builder.setPrimaryButton(buttonText) {
            onPrimary()
            it.dismissAllowingStateLoss()
        }
        val alert = builder.build()
        alert.show(childFragmentManager, alert.getLogTag())
    }

}
