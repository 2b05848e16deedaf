package cart

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.model.CardInfo
import app.catalog.model.CurrencyAccount
import app.catalog.model.ErrorMessage
import app.catalog.model.OrderType
import app.catalog.model.Price
import app.ordering.OrderingBottomSheetFragment
import app.ordering2.OrderingSheetLauncher
import app.dialogs.AlertDialogs
import java.lang.ref.WeakReference
import app.timepicker.TimePickerDialogFragment
import app.ui.cartpromotionpicker.MarkerState
import app.ui.cartpromotionpicker.PromotionProductPickerDialogFragment
import app.remote.impl.AuthApiImpl
import app.remote.impl.OrderApiImpl
import app.service2.CityServiceImpl
import app.service2.CountryServiceImpl
import app.state.holders.AddressHolder
import app.state.holders.UserHolder
import country.usecase.CountryServiceHolder
import app.ui.base.BaseMvpFragment
import app.ui.binding.CartBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.ui.cart.CartPresenter
import di.BackgroundModifier as Injector
import injection.AppComponentImpl
import menu.Product
import ui.promocode.PromoCodeDialogFragment
import ui.promocode.PromoCodeListener
import moxy.ktx.moxyPresenter
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date

/**
 * The cart tab: the cart's lines with +/−/delete, the totals, the place, the order time and the
 * promo code field. The host (MainFragment) is its [navigator] and redraws the cart badge.
 */
class CartFragment : BaseMvpFragment(R.layout.fragment_cart), CartView, PromoCodeListener {

    /** What the cart tells its host. */
    interface Navigation {
        fun onProductSelected(selectedProduct: Product)
        fun onProductUnselected(selectedProduct: Product)
        fun onProductChanged(product: Product?, oldQuantity: Int, newQuantity: Int)
        fun updateCartBadge()
    }

    var navigator: Navigation? = null

    override val fragmentTag: String get() = "CartFragment"

    // The cart service comes from the application component, as the main screen's cart count does.
    val presenter: CartPresenter by moxyPresenter {
        val component = (Injector.applicationComponent as AppComponentImpl).applicationComponentImpl
        val cartService = component.cartRepositoryProvider.get() as CartService
        CartPresenter(cartService) { GetCurrentCartUseCase(cartService).execute() }.apply {
            val api = component.featApiProvider.get()
            val database = component.featDatabaseProvider.get()
            val preferences = component.preferencesProvider.get()
            val countries = CountryServiceImpl(api, database.countryDao(), preferences)
            getCountryAsCurrentUseCase = CountryServiceHolder(countries)
            orderRepository = OrderApiImpl(CityServiceImpl(api, database.cityDao(), preferences),
                api, AuthApiImpl(api, component.sessionStateProvider.get()), countries)
            checkOrderingAvailabilityUseCase = AddressHolder(orderRepository)
            orderStorage = component.orderStorageProvider.get()
            removeOrderingPromocodeUseCase = UserHolder(orderStorage)
            customerPlaceService = component.customerPlaceServiceProvider.get()
        }
    }

    private val binding: CartBinding by viewBinding(CartBinding::bind)

    private var adapter: CartAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The promotion rows (a gift to choose, or a gift to change) open the gift product picker;
        // the other row actions are the presenter's.
        adapter = CartAdapter(requireContext(), object : CartActionListener by presenter {
            override fun refreshCart() = openPromotionPicker()
        })
        binding.rvCart.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCart.adapter = adapter
        // Clears the field, drops the promo code and revalidates the cart.
        binding.btnCartPromocodeClear.setOnClickListener {
            binding.promocodeInput.setText(null)
            presenter.removePromocode()
        }
        // The receiving time opens the time slot picker; the slot chosen is the order's time.
        binding.tvCartOrderTime.setOnClickListener { openTimePicker() }
        // The promo field opens the promo code sheet with the code shown in it.
        binding.promocodeInput.isFocusable = false
        binding.promocodeInput.setOnClickListener { openPromoCode() }
        // Checkout opens the ordering sheet over the activity, at once when the host asks for it.
        view.findViewById<View>(R.id.btnCartCheckout)!!.setOnClickListener { openOrdering() }
        if (savedInstanceState == null && arguments?.getBoolean("EXTRA_NAVIGATE_TO_ORDERING") == true) openOrdering()
    }

    private fun openTimePicker() {
        TimePickerDialogFragment().apply {
            host2 = {
                presenter.changeOrderTime(it)
                presenter.validateCart()
            }
        }.showDialog(requireActivity().supportFragmentManager)
    }

    private fun openPromotionPicker() {
        PromotionProductPickerDialogFragment().apply {
            callback = object : MarkerState {
                override fun onPromotionProductPicked() = presenter.validateCart()
            }
        }.showDialog(requireActivity().supportFragmentManager)
    }

    private fun openPromoCode() {
        PromoCodeDialogFragment().apply {
            arguments = bundleOf("extra_saved_promo_code" to binding.promocodeInput.text.toString())
            listener = this@CartFragment
        }.showDialog(requireActivity().supportFragmentManager)
    }

    /** A code the server accepted: the cart is validated with it. */
    override fun onPromoCodeApplied() = presenter.validateCart()

    private fun openOrdering() {
        OrderingSheetLauncher(AlertDialogs, WeakReference(requireActivity().supportFragmentManager)).showOrderingSheet() // the first commit's launcher (event, then one sheet)
    }

    override fun updateList(items: List<CartItem>, currency: CurrencyAccount?) {
        binding.tvCartEmpty.isVisible = false
        requireView().findViewById<View>(R.id.llCartTotals)!!.isVisible = true
        adapter?.region = currency?.currency
        adapter?.setItems(items)
        navigator?.updateCartBadge()
    }

    override fun updatePlaceName(placeName: String?) {
        binding.tvCartPlaceName.text = placeName
    }

    override fun updateTotalPrice(subtotal: Price, total: Price, currency: CurrencyAccount?) {
        // As in the rows, prices are written only once the currency is known.
        val region = currency?.currency ?: return
        binding.tvCartSubtotal.text = subtotal.formatWithCurrency(region)
        binding.tvCartTotal.text = total.formatWithCurrency(region)
    }

    override fun updateOrderTime(date: Date?, isAsap: Boolean, dateIndex: Int) {
        binding.tvCartOrderTime.text = date?.let { DateFormat.getDateTimeInstance().format(it) }
    }

    override fun updateOrderType(orderType: OrderType?, changeable: Boolean) {
        val type = requireView().findViewById<TextView>(R.id.tvCartOrderType)!!
        type.text = when (orderType) {
            OrderType.DELIVERY -> getString(R.string.cart_order_type_delivery)
            OrderType.PICKUP -> getString(R.string.cart_order_type_pickup)
            OrderType.IN_PLACE -> getString(R.string.cart_order_type_in_place)
            null -> null
        }
        // At a restaurant that also seats its guests the type switches between pickup and eating in.
        type.setOnClickListener(if (!changeable) null else View.OnClickListener {
            val other = if (orderType == OrderType.PICKUP) OrderType.IN_PLACE else OrderType.PICKUP
            presenter.changeOrderType(other)
            updateOrderType(other, true)
        })
    }

    override fun showPromocode(promocode: String?) {
        binding.promocodeInput.setText(promocode)
    }

    override fun updateValidationProblems(problems: ArrayList<CardInfo>?, goToStart: Boolean) {
        // The server's problems with the order (a minimum not reached, a time to pick), one a line.
        val text = problems.orEmpty().joinToString("\n") { listOfNotNull(it.label, it.description).joinToString(": ") }
        requireView().findViewById<TextView>(R.id.tvCartProblems)!!.let { it.text = text; it.isVisible = text.isNotEmpty() }
        if (goToStart) binding.rvCart.scrollToPosition(0)
    }

    override fun showValidationProgress(isLoading: Boolean) {
        binding.pbCartValidation.isVisible = isLoading
    }

    override fun connectionError(title: String?, commentary: String?) {
        showError(ErrorMessage(title, commentary))
    }

    override fun unhandledError(title: String?, commentary: String?) {
        showError(ErrorMessage(title, commentary))
    }

    override fun openMap() {
    }

    override fun showPromotionMessage(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun emptyCart() {
        adapter?.setItems(emptyList())
        binding.tvCartEmpty.isVisible = true
        // An empty cart shows neither the old totals nor Checkout; updateList shows them again.
        requireView().findViewById<View>(R.id.llCartTotals)!!.isVisible = false
        requireView().findViewById<View>(R.id.tvCartProblems)!!.isVisible = false
        navigator?.updateCartBadge()
    }

    override fun orderNotAvailable(title: String?, commentary: String?, orderNotAvailableErrorType: String?) {
        showError(ErrorMessage(title, commentary))
    }
}
