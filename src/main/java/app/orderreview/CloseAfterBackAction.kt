/*
 * A no-argument callback that makes the host activity handle a back press, then tells the
 * fragment's listener, if one is set.
 */
package app.orderreview

import com.pelraro.feat.ui.app.AppActivity

class CloseAfterBackAction(private val fragment: OrderReviewFragment) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as AppActivity).onBackPressedDispatcher.onBackPressed()
        fragment.listener?.onBackRequested()
    }
}
