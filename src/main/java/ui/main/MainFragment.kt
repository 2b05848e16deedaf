/*
 * Hosts a bottom-navigation shell that swaps four tab screens into one container and keeps the nav
 * bar, the cart badge and the QR dialog in step with them. Tab clicks, the launch arguments
 * (through openFirstScreen) and goBack all go through openScreen. openScreen records the tag in
 * the presenter's backStack, builds a fresh fragment, checks the matching menu item and adds the
 * fragment under that tag. While attached, this fragment listens for fragment attaches so that
 * each CartFragment gets it as navigator. It sits in the RouterHolder's listeners only while
 * started.
 */
package ui.main

import cyvorio.ui.CyvoRioFragment
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.recyclerview.widget.LinearLayoutManager
import di.BackgroundModifier as Injector
import app.catalog.CatalogFragment
import injection.AppComponentImpl
import app.info.InformationFragment
import app.model.ApiConfig
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import cart.CartFragment
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentMainBinding
import com.pelraro.feat.ui.main.MainPresenter
import com.pelraro.feat.utils.KeyboardEventListener
import app.extensions.addFragment
import moxy.ktx.moxyPresenter
import qrdialog.QrDetailsDialogFragment
import ui.RouterHolder
import kotlin.math.roundToInt

class MainFragment :
    ScreenView,
    BaseMvpFragment(R.layout.fragment_main),
    KeyboardEventListener.KeyboardVisibilityCallback,
    FragmentOnAttachListener,
    CartFragment.Navigation, RouterHolder.Listener {

    /**
     * Looked up from the application component in onAttach, so it is null before the first attach.
     */
    var routerHolder: RouterHolder? = null

    private val screenName = "MainFragment"
    /**
     * Read from the arguments in openFirstScreen and handed to the next CartFragment that is
     * built. It is cleared after any screen is built, so it applies at most once.
     */
    var navigateFromCartToOrdering = false

    private val presenter by moxyPresenter { MainPresenter() }

    private val binding by viewBinding(FragmentMainBinding::bind)

    /**
     * elapsedRealtime of the last shown QR dialog; starting at 0 lets the first tap through.
     */
    private var lastClickTime: Long = 0

    override fun goBack() {
        openScreen("CatalogFragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        routerHolder = (Injector.applicationComponent as AppComponentImpl).routerHolderProvider.get()
        // Registered on the same manager that receives the tab fragments in openScreen, and
        // removed again in onDetach.
        fragmentManager?.addFragmentOnAttachListener(this)
    }

    override fun onDetach() {
        fragmentManager?.removeFragmentOnAttachListener(this)
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so router callbacks reach this fragment only while it
        // is started.
        routerHolder?.listeners?.add(this)
    }

    override fun onStop() {
        super.onStop()
        routerHolder?.listeners?.remove(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning false for an unknown item leaves the selection unchanged; true lets the tapped
        // item show as selected.
        binding.navigationBar.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.catalogFragmentMenu -> openScreen("CatalogFragment")
                R.id.cartFragmentMenu -> openScreen("CartFragment")
                R.id.informationFragmentMenu -> openScreen("InformationFragment")
                R.id.cyvoRioFragmentMenu -> openScreen("CyvoRioFragment")
                else -> return@setOnItemSelectedListener false
            }
            true
        }
        binding.addButton.setOnClickListener {
            openQRDetails()
        }

        // The bottom padding is the navigation-bar inset plus margin_normal, e.g. a 48 px inset
        // plus a 16 px margin gives 64 px. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.navigationBar) { view, insets ->
            val bottomPadding = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom +
                    resources.getDimensionPixelSize(R.dimen.margin_normal)
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
            insets
        }
        updateCartBadge()
        // Keyboard show and hide events arrive in onVisibilityChanged.
        KeyboardEventListener(view, this)
        // Any result under this key on the activity's manager opens the QR dialog, still subject
        // to the one-second tap guard.
        requireActivity().supportFragmentManager.setFragmentResultListener("OPEN_QR_CODE_AUTH_REQUEST_KEY", this) { _, _ ->
            openQRDetails()
        }
    }

    override fun openFirstScreen() {
        val page = arguments?.getString(EXTRA_PAGE)
        // Set before openScreen runs, so the first CartFragment built can receive it.
        navigateFromCartToOrdering = arguments?.getBoolean(EXTRA_NAVIGATE_FROM_CART_TO_ORDERING) ?: false
        if (page == null) {
            openScreen("CatalogFragment")
            return
        }
        // A page value outside these four opens nothing.
        when (page) {
            "CART" -> openScreen("CartFragment")
            "INFO" -> openScreen("InformationFragment")
            "CATALOG" -> openScreen("CatalogFragment")
            "PROFILE" -> openScreen("CyvoRioFragment")
        }
    }

    override fun openScreen(tag: String) {
        // Reselecting the screen that is already primary builds no new fragment.
        val primary = fragmentManager?.primaryNavigationFragment
        if (primary?.tag == tag) {
            // Reselecting the shown catalog scrolls its list back to the top
            if (primary is CatalogFragment) {
                val catalogBinding = primary.binding
                if (catalogBinding != null) {
                    val recyclerView = catalogBinding.rvCatalogProducts
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    if (manager != null) {
                        recyclerView.stopScroll()
                        manager.scrollToPositionWithOffset(0, 0)
                    }
                }
            }
            return
        }
        val backStack = presenter.backStack
        // Moves an existing tag to the end, so each tag appears once and the most recent one is
        // last.
        if (backStack.contains(tag)) {
            backStack.remove(tag)
        }
        backStack.add(tag)
        val fragment = when (tag) {
            "CatalogFragment" -> CatalogFragment()
            "CartFragment" -> CartFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("EXTRA_NAVIGATE_TO_ORDERING", navigateFromCartToOrdering)
                }
            }
            "InformationFragment" -> InformationFragment()
            "CyvoRioFragment" -> CyvoRioFragment()
            else -> throw IllegalStateException()
        }
        navigateFromCartToOrdering = false
        // The else branch cannot be reached, because unknown tags have already thrown above.
        val itemId = when (tag) {
            "CartFragment" -> R.id.cartFragmentMenu
            "InformationFragment" -> R.id.informationFragmentMenu
            "CatalogFragment" -> R.id.catalogFragmentMenu
            "CyvoRioFragment" -> R.id.cyvoRioFragmentMenu
            else -> R.id.informationFragmentMenu
        }
        binding.navigationBar.menu.findItem(itemId).isChecked = true
        fragmentManager?.addFragment(R.id.fragmentContainer, fragment, tag)
    }

    override fun onProductSelected(selectedProduct: ApiConfig) {
    }

    override fun onProductUnselected(selectedProduct: ApiConfig) {
    }

    override fun onProductChanged(product: ApiConfig?, oldQuantity: Int, newQuantity: Int) {
    }

    override fun openQRDetails() {
        // Ignore repeated taps within a second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        QrDetailsDialogFragment().showDialog(childFragmentManager)
        // The time is stamped only after the dialog is shown, so dropped taps don't extend the
        // window.
        lastClickTime = SystemClock.elapsedRealtime()
    }

    override val fragmentTag: String get() = screenName

    override fun updateCartBadge() {
        val count = presenter.getCartItemCount()
        // An empty cart removes the badge instead of showing 0.
        if (count == 0) {
            binding.navigationBar.removeBadge(R.id.cartFragmentMenu)
        } else {
            val badge = binding.navigationBar.getOrCreateBadge(R.id.cartFragmentMenu)
            // A 4 dp offset converted with the system density, e.g. a density of 2.75 gives 11 px.
            badge.horizontalOffset = (Resources.getSystem().displayMetrics.density * 4).roundToInt()
            badge.verticalOffset = (4 * Resources.getSystem().displayMetrics.density).roundToInt()
            badge.badgeTextColor = ContextCompat.getColor(requireContext(), R.color.white)
            badge.backgroundColor = ContextCompat.getColor(requireContext(), R.color.accent)
            badge.number = presenter.getCartItemCount()
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // visible means the keyboard is shown. Alpha is zeroed on both paths, so while the
        // keyboard is up the container is hidden, and the animation below restores its alpha.
        binding.container.alpha = 0f
        binding.container.isVisible = visible.not()
        if (visible.not()) {
            // Starts one full measured height below its place and slides up while fading in.
            binding.container.translationY = binding.container.measuredHeight.toFloat()
            binding.container.animate().translationY(0f).alpha(1f).start()
        }
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Each CartFragment attached to this manager gets this fragment as its navigator, so its
        // goBack lands in openScreen("CatalogFragment").
        if (fragment is CartFragment) fragment.navigator = this
    }

    companion object Factory {
        private const val EXTRA_PAGE: String = "EXTRA_PAGE"
        private const val EXTRA_NAVIGATE_FROM_CART_TO_ORDERING: String = "EXTRA_NAVIGATE_FROM_CART_TO_ORDERING"

        /**
         * page is one of "CART", "INFO", "CATALOG" or "PROFILE"; null opens the catalog.
         */
        fun newInstance(page: String?, navigateFromCartToOrdering: Boolean) = MainFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_PAGE, page)
                putBoolean(EXTRA_NAVIGATE_FROM_CART_TO_ORDERING, navigateFromCartToOrdering)
            }
        }
    }
}
