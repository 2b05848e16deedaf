/*
 * Shows the account section's child screens in one container, switching between authorization,
 * profile and the screens those open. The presenter decides whether the customer is signed in and
 * answers through view callbacks that add the profile or authorization screen. Child screens
 * report back through listener interfaces, which onAttachFragment wires as each child attaches,
 * and most of their callbacks push a new screen onto the back stack. When an order is selected,
 * the presenter answers through onOpenOrderDetailsClick, saying whether the order opens inside the
 * container or through the host.
 */
package cyvorio.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import app.auth.AuthMainFragment
import app.bonus.history.BonusTransactionsFragment
import di.BackgroundModifier.applicationComponent
import app.extensions.addFragment
import app.extensions.replaceFragment
import app.info.InformationFragment as InfoFragment
import ui.main.MainFragment
import app.navigation.createOrderReviewFragment
import app.notifications.ui.NotificationsFragment
import app.orderreview.OrderReviewFragment
import app.orders.ui.OrdersHistoryFragment
import app.paymentcards.PaymentCardsFragment
import app.ui.base.BaseMvpFragment
import cyvorio.ui.CustomerView as CyvoRioView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentCyvoRioBinding
import com.pelraro.feat.ui.cyvorio.CyvoRioPresenter
import editprofile.EditProfileFragment
import moxy.ktx.moxyPresenter
import profile.ProfileFragment
import profile.delete.ProfileDeleteFragment

/**
 * Container screen of the account section: authorization, profile and the child screens opened from them.
 */
class CyvoRioFragment : BaseMvpFragment(R.layout.fragment_account_navigator),
                                 CyvoRioView,
                                 ProfileFragment.ProfileActions,
                                 FragmentOnAttachListener, AuthMainFragment.QrCodeListener,
                                 OrdersHistoryFragment.OrderSelectionListener,
                                 BonusTransactionsFragment.Navigation,
                                 OrderReviewFragment.OrderReviewListener,
                                 EditProfileFragment.SaveListener,
                                 ProfileDeleteFragment.ProfileDeleteNavigator {
    
    // region Fields
    
    override val fragmentTag: String = "CyvoRioFragment"
    
    // endregion Fields
    
    // region Presenter
    
    private val presenter by moxyPresenter { CyvoRioPresenter() }
    
    // endregion Presenter
    
    private val binding by viewBinding(FragmentCyvoRioBinding::bind)
    
    // region Overrides
    
    override fun onBackRequested() {
        // Each of these callbacks pushes a fixed child screen through showChildFragment, so back
        // returns to the screen that raised it; the mapping is set only here, for example
        // onSettingsOpened opens the bonus transactions list.
        showChildFragment(InfoFragment())
    }
    
    override fun onSettingsOpened() {
        showChildFragment(BonusTransactionsFragment())
    }
    
    override fun onOrdersOpened() {
        showChildFragment(OrdersHistoryFragment())
    }
    
    override fun onPaymentsOpened() {
        showChildFragment(PaymentCardsFragment())
    }
    
    override fun onLoyaltyOpened() {
        showChildFragment(NotificationsFragment())
    }
    
    override fun onCustomerAuthorized() {
        // The profile screen's listener is not set here; onAttachFragment sets it when the
        // fragment attaches.
        val fragment = ProfileFragment()
        childFragmentManager.addFragment(
            containerViewId = R.id.content_container,
            fragment = fragment,
            fragmentTag = fragment.fragmentTag,
        )
    }
    
    override fun onOpenOrderDetailsClick(orderId: String, isOnWay: Boolean) {
        // OrderReviewFragment has no case in onAttachFragment, and on one path it is opened by the
        // host rather than the child manager, so its listener must be set here before either path
        // runs.
        val fragment = createOrderReviewFragment(orderId, isOnWay)
        
        fragment.listener = this
        // isOnWay is true only when courier delivery is allowed and the order status is ON_WAY; an
        // ON_WAY order with courier disallowed arrives as false and takes the host path.
        if (isOnWay) {
            childFragmentManager.replaceFragment(
                containerViewId = R.id.content_container,
                fragment = fragment,
                fragmentTag = fragment.fragmentTag,
                addToBackStack = true,
            )
        } else {
            // handleBack runs before the host opens the review; if host is null, nothing is
            // opened.
            handleBack()
            host?.openFragment(fragment)
        }
    }
    
    override fun onCustomerNotAuthorized(
        maxLength: Int,
        isoCode: String,
        phoneMask: String,
        phonePrefix: String,
    ) {
        // The phone parameters are not used here; the authorization screen gets its listener on
        // attach.
        val fragment = AuthMainFragment()
        childFragmentManager.addFragment(
            containerViewId = R.id.content_container,
            fragment = fragment,
            fragmentTag = fragment.fragmentTag,
        )
    }
    
    /**
     * Both order callbacks go through the presenter; its order-details coroutine answers through
     * onOpenOrderDetailsClick, or only logs on failure so that nothing opens.
     */
    override fun openOrder(orderId: String) {
        presenter.openOrderDetails(orderId)
    }
    
    override fun onOrderSelected(orderId: String) {
        presenter.openOrderDetails(orderId)
    }
    
    override fun onQrCodeRequested() {
        val fragment = ProfileFragment()
        childFragmentManager.addFragment(
            containerViewId = R.id.content_container,
            fragment = fragment,
            fragmentTag = fragment.fragmentTag,
        )
        // Tracking starts after the profile is added; if fetching the customer fails, no event is
        // tracked.
        presenter.trackSuccessfulLoginEvent()
    }
    
    fun onOrderRateExit() {
        host?.showFragment(MainFragment())
    }
    
    override fun navigateBack() {
        // Leaving the profile deletion screen shows the same authorization screen as a confirmed
        // logout, the deleted customer's session cleared as a logout clears it (it was kept: sign-in reopened the profile).
        presenter.checkCustomerIsLoggedInUseCase.client.clearSession()
        onLoggedOutConfirmed()
    }
    
    override fun onLoggedOutConfirmed() {
        val fragment = AuthMainFragment()
        childFragmentManager.addFragment(
            containerViewId = R.id.content_container,
            fragment = fragment,
            fragmentTag = fragment.fragmentTag,
        )
    }
    
    override fun onEditRequested() {
        applicationComponent.chatLauncher().startChat(requireContext())
    }
    
    override fun onSave() {
        showChildFragment(ProfileDeleteFragment())
    }
    
    override fun onAvatarChanged() {
        showChildFragment(EditProfileFragment())
    }
    
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Runs for every fragment attached to the child manager, including those recreated after a
        // configuration change, so callbacks are rewired each time; unlisted types get nothing
        // here.
        when (fragment) {
            is ProfileFragment -> {
                fragment.listener = this
            }
            
            is AuthMainFragment -> {
                fragment.listener = this
            }
            
            is OrdersHistoryFragment -> {
                fragment.listener = this
            }
            
            is BonusTransactionsFragment -> {
                fragment.listener = this
            }
            
            is EditProfileFragment -> {
                fragment.listener = this
            }
            
            is ProfileDeleteFragment -> {
                fragment.navigator = this
            }
        }
    }
    
    // endregion Overrides
    
    // region Lifecycle
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered before any child can attach, so onAttachFragment sees the first children as
        // well as restored ones.
        childFragmentManager.addFragmentOnAttachListener(this)
    }
    
    // endregion Lifecycle
    
    // region Presentation Logic
    
    fun showChildFragment(fragment: BaseMvpFragment) {
        // Replaces the container content and records a back stack entry, so back pops to the
        // previous child screen.
        childFragmentManager.replaceFragment(
            containerViewId = R.id.content_container,
            fragment = fragment,
            fragmentTag = fragment.fragmentTag,
            addToBackStack = true,
        )
    }
    
    // endregion Presentation Logic
}
