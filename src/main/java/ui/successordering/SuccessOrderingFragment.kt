/*
 * Shows the confirmation screen after an order is placed: it reports a screen-open analytics
 * event, puts the order number from its arguments into a formatted message, and closes the host
 * activity when the button is pressed.
 */
package ui.successordering

import android.os.Bundle
import android.view.View
import app.common.sendEvent
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentSuccessOrderingBinding
import events.AppEvent

class SuccessOrderingFragment : BaseMvpFragment(R.layout.frag_success_ordering) {

    private val TAG = "SuccessOrderingFragment"

    override val fragmentTag get() = TAG

    private val binding by viewBinding(FragmentSuccessOrderingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate, so once per fragment instance rather than each time the view is
        // recreated.
        sendEvent(AppEvent.OpenScreenEvent(getString(R.string.analytics_screen_success_ordering)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            // Finishes the whole activity, not only this fragment.
            activity?.finish()
        }

        val orderNumber = arguments?.getString(ORDER_NUMBER)
        binding.textView.text = context?.getString(R.string.hurray_your_order_has_been_successful, orderNumber)
    }

    companion object {
        const val ORDER_NUMBER = "order_number"
    }
}
