package profile

import app.catalog.model.Appointment
import app.catalog.model.Image
import app.catalog.model.ErrorMessage
import moxy.MvpView
import java.util.ArrayList

/**
 * The profile screen. ProfileViewState records each call with its strategy and replays it to a
 * view that attaches later.
 */
interface ProfileView : MvpView {
    fun onBonusCountUpdate(points: Int)

    fun setupMenuRVList(menuItems: ArrayList<Any>)

    fun onOpenChat()

    fun onLogOut()

    fun onCustomerLoad(customer: Appointment)

    fun onOpenOrderHistory()

    fun onOpenNotification()

    fun onAvatarUpdate(avatar: Image)

    fun onOpenPaymentCards()

    fun onShowProgress(progress: Boolean)

    fun openEditProfile()

    fun onOpenLoyaltyProgram()

    fun openQRDetails()

    fun onQRCardStateUpdate(state: LoyaltyState, onClickCard: () -> Unit)

    fun onErrorWithUpdate(error: ErrorMessage, updateFunction: () -> Unit)
}
