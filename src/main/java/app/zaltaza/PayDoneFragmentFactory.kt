package app.zaltaza

import android.os.Bundle
import ui.successordering.SuccessOrderingFragment

/** The "order placed" screen for a paid order, with its number. */
object PayDoneFragmentFactory {
    fun create(orderNumber: String): SuccessOrderingFragment = SuccessOrderingFragment().apply {
        arguments = Bundle().apply { putString(SuccessOrderingFragment.ORDER_NUMBER, orderNumber) }
    }
}
