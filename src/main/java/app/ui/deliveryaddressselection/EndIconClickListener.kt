package app.ui.deliveryaddressselection

import android.view.View
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionFragment

/**
 * The address field's end icon on the delivery page: tells the page's host that the button was
 * clicked. (The compiled form of this listener is case 0 of the R8-merged ClickDispatcher, which
 * also holds ExoPlayer's and the add-on and bonus sheets' click handlers.)
 */
class EndIconClickListener(private val fragment: DeliveryAddressSelectionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.listener?.onButtonClicked()
    }
}
