package cart

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.catalog.CatalogFragment
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogDishBorderlessRVItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import config.endpoint.ConsumerUrlProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppLauncher
import testing.JobEnd
import android.widget.NumberPicker
import app.timepicker.TimePickerDialogFragment
import com.pelraro.feat.databinding.FragmentTimePickerBinding
import java.text.DateFormat
import app.ui.cartpromotionpicker.PromotionProductPickerDialogFragment
import com.pelraro.feat.databinding.FragmentPromotionProductBottomSheetBinding
import ui.promocode.PromoCodeDialogFragment
import com.pelraro.feat.databinding.FragmentPromoCodeBinding

/** The cart tab's jobs from the launcher intent against the stub backend, with a delivery address chosen. */
// A tall screen, so that the cart's rows are laid out below its header.
@Config(qualifiers = "w411dp-h1200dp")
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    private val backend = AppLauncher.backend()
    private lateinit var activity: FragmentActivity

    @Before
    fun placeChosen() {
        AppLauncher.choosePlace()
    }

    @After
    fun tearDown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        JobEnd.finish(backend)
    }

    private fun screen(tag: String): Fragment? = activity.supportFragmentManager.fragments
        .firstNotNullOfOrNull { if (it.tag == tag) it else it.childFragmentManager.findFragmentByTag(tag) }

    /** Launches the app, adds the lemonade (150) from its catalog row [times] times and opens the cart tab. */
    private fun cartWithLemonades(times: Int): CartFragment {
        activity = AppLauncher.launch()
        return addLemonades(times)
    }

    /** Adds the lemonade from the catalog's row [times] times and opens the cart tab. */
    private fun addLemonades(times: Int): CartFragment {
        val catalog = screen("CatalogFragment") as CatalogFragment
        val grid = catalog.binding.rvCatalogProducts.adapter as CatalogAdapter
        val dish = grid.currentList.filterIsInstance<CatalogDishBorderlessRVItem>().first { it.dish.name == "Ginger lemonade" }.toCatalogDishRVItem()
        repeat(times) { catalog.onDishAddClick(dish) }
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cartFragmentMenu
        AppLauncher.idle(30)
        val cart = screen("CartFragment") as CartFragment
        // The first load goes to the backend several times: on a busy machine it takes longer.
        repeat(40) { if (cart.text(R.id.tvCartPlaceName).isEmpty() || cart.text(R.id.tvCartTotal).isEmpty()) AppLauncher.idle(5) }
        return cart
    }

    private fun CartFragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()
    private fun CartFragment.rows(): List<CartItem> {
        val adapter = requireView().findViewById<RecyclerView>(R.id.rvCart)!!.adapter as CartAdapter
        return List(adapter.itemCount) { adapter.getItem(it) }
    }

    /**
     * The full load: the chosen address as the place, an offered receiving time, the server's
     * validation (the dish line, the place's two cutlery sets, the zone's delivery price of 199
     * below 1500) and its total; + on the line and + on a cutlery set (15) are validated again.
     */
    @Test
    fun theCartLoadsThePlaceTimeAndTheServersValidation() {
        val cart = cartWithLemonades(4)
        assertEquals("Harbor street 1", cart.text(R.id.tvCartPlaceName))
        assertEquals("Delivery", cart.text(R.id.tvCartOrderType))
        assert(cart.text(R.id.tvCartOrderTime).isNotEmpty())
        assertEquals(listOf(CartProductItem::class.java, CartCutleryItem::class.java, CartCutleryItem::class.java, CartTipItem::class.java),
            cart.rows().map { it.javaClass as Class<*> })
        assertEquals(199.0, (cart.rows()[3] as CartTipItem).tip.amount, 0.0)
        val delivery = cart.requireView().findViewById<RecyclerView>(R.id.rvCart)!!.findViewHolderForAdapterPosition(3)!!.itemView as ViewGroup
        assertEquals(listOf("Delivery", "199 ₽"), (0 until delivery.childCount).map { (delivery.getChildAt(it) as TextView).text.toString() })
        assertEquals("799 ₽", cart.text(R.id.tvCartTotal))

        cart.presenter.selectProduct((cart.rows()[0] as CartProductItem).selectedProduct)
        AppLauncher.idle(20)
        assertEquals("949 ₽", cart.text(R.id.tvCartTotal))
        cart.presenter.selectCutlery(cart.rows().filterIsInstance<CartCutleryItem>().single { it.selectedCutlery.item.name == "Training chopsticks" })
        AppLauncher.idle(20)
        assertEquals(1, cart.rows().filterIsInstance<CartCutleryItem>().single { it.selectedCutlery.item.name == "Training chopsticks" }.selectedCutlery.quantity)
        assertEquals("964 ₽", cart.text(R.id.tvCartTotal))
    }

    /**
     * Three lemonades (450) under the zone's minimum of 600: the cart shows the server's problem; the
     * line's + (its placeholder art shown) brings the order to 600, and the problem goes.
     */
    @Test
    fun aCartUnderTheMinimumShowsTheServersProblem() {
        val cart = cartWithLemonades(3)
        val problems = cart.requireView().findViewById<TextView>(R.id.tvCartProblems)!!
        assertEquals(View.VISIBLE, problems.visibility)
        assertTrue(problems.text.toString(), problems.text.lines().contains("Order too small: The minimum order here is 600."))

        val line = cart.requireView().findViewById<RecyclerView>(R.id.rvCart)!!.findViewHolderForAdapterPosition(0)!!.itemView
        val plus = line.findViewById<ImageView>(R.id.btnCartDishItemPlus)!!
        assertTrue(plus.drawable != null && plus.width > 0)
        plus.performClick()
        AppLauncher.idle(20)
        assertEquals("799 ₽", cart.text(R.id.tvCartTotal))
        assertTrue(problems.text.toString(), "The minimum order here is 600." !in problems.text)
    }

    /** Removing the last dish hides the old totals and Checkout; a dish added again shows them. */
    @Test
    fun anEmptiedCartShowsNoTotalsUntilADishIsAdded() {
        val cart = cartWithLemonades(1)
        fun CartFragment.shown() = listOf(R.id.tvCartEmpty, R.id.tvCartTotal, R.id.btnCartCheckout).map { requireView().findViewById<View>(it)!!.isShown }
        cart.requireView().findViewById<RecyclerView>(R.id.rvCart)!!.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.btnCartDishItemMinus)!!.performClick()
        AppLauncher.idle(20)
        assertEquals(listOf(true, false, false), cart.shown())

        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.catalogFragmentMenu
        AppLauncher.idle(30)
        assertEquals(listOf(false, true, true), addLemonades(1).shown())
    }

    private fun promoSheet(cart: CartFragment): PromoCodeDialogFragment {
        cart.requireView().findViewById<TextView>(R.id.promocodeInput)!!.performClick()
        AppLauncher.idle(10)
        return activity.supportFragmentManager.fragments.filterIsInstance<PromoCodeDialogFragment>().single()
    }

    private fun PromoCodeDialogFragment.apply(code: String) {
        val form = FragmentPromoCodeBinding.bind(requireView())
        form.editText.setText(code)
        form.button.performClick()
        AppLauncher.idle(20)
    }

    /**
     * The promo field opens the promo code sheet; a code the server accepts (ten percent off)
     * closes it, shows the code in the field and the discounted total (750 - 75 + 199).
     */
    @Test
    fun aPromoCodeIsAppliedThroughTheServer() {
        val cart = cartWithLemonades(5)
        promoSheet(cart).apply("SPRING10")

        assertEquals(emptyList<PromoCodeDialogFragment>(), activity.supportFragmentManager.fragments.filterIsInstance<PromoCodeDialogFragment>())
        assertEquals("SPRING10", cart.text(R.id.promocodeInput))
        assertEquals("874 ₽", cart.text(R.id.tvCartTotal))
    }

    /** A code the server does not know: the sheet stays open with the refusal under the field. */
    @Test
    fun anUnknownPromoCodeIsRefusedInTheSheet() {
        val cart = cartWithLemonades(5)
        val sheet = promoSheet(cart)
        sheet.apply("NOPE")

        assertEquals("This promo code does not apply", FragmentPromoCodeBinding.bind(sheet.requireView()).inputLayout.error.toString())
        assertEquals("949 ₽", cart.text(R.id.tvCartTotal))
    }

    /**
     * A code with a gift (GIFTROLL, from 1000): the cart offers the gift, its button opens the
     * picker with the server's gift products, and the one picked comes back validated as the
     * cart's promotion row.
     */
    @Test
    fun aGiftProductIsPickedFromTheValidationResult() {
        val cart = cartWithLemonades(7)
        promoSheet(cart).apply("GIFTROLL")
        val rows = cart.requireView().findViewById<RecyclerView>(R.id.rvCart)!!
        val offer = cart.rows().indexOfFirst { it is CartPromotionSuggestItem }
        rows.scrollToPosition(offer)
        AppLauncher.idle(2)
        rows.findViewHolderForAdapterPosition(offer)!!.itemView.findViewById<TextView>(R.id.tvCartSuggestPromotionButton)!!.performClick()
        AppLauncher.idle(20)

        val picker = activity.supportFragmentManager.fragments.filterIsInstance<PromotionProductPickerDialogFragment>().single()
        val products = FragmentPromotionProductBottomSheetBinding.bind(picker.requireView()).recyclerView
        assertEquals(1, products.adapter!!.itemCount)
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.idle(20)

        val gift = cart.rows().filterIsInstance<CartPromotionProductItem>().single()
        assertEquals("Baked eel roll", gift.promotion.name)
        assertEquals("1249 ₽", cart.text(R.id.tvCartTotal))
    }

    /**
     * The cart's receiving time opens the time slot picker with the place's offered times; the
     * slot chosen on its wheels becomes the order's time and is shown in the cart.
     */
    @Test
    fun aTimeSlotIsChosenForTheOrder() {
        val cart = cartWithLemonades(4)
        cart.requireView().findViewById<TextView>(R.id.tvCartOrderTime)!!.performClick()
        AppLauncher.idle(20)

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TimePickerDialogFragment>().single()
        val form = FragmentTimePickerBinding.bind(sheet.requireView())
        (form.picker.getChildAt(1) as NumberPicker).value = 1
        val chosen = form.picker.selectedTime
        form.button.performClick()
        AppLauncher.idle(20)

        assertEquals(chosen, AppLauncher.component().orderStorageProvider.get().deadline)
        assertEquals(DateFormat.getDateTimeInstance().format(chosen), cart.text(R.id.tvCartOrderTime))
        assertEquals(emptyList<TimePickerDialogFragment>(), activity.supportFragmentManager.fragments.filterIsInstance<TimePickerDialogFragment>())
    }

    /** The promo field's clear button drops the applied code: the cart is validated without it. */
    @Test
    fun clearingThePromoCodeValidatesTheCartWithoutIt() {
        val cart = cartWithLemonades(5)
        promoSheet(cart).apply("SPRING10")
        cart.requireView().findViewById<View>(R.id.btnCartPromocodeClear)!!.performClick()
        AppLauncher.idle(20)

        assertEquals("", cart.text(R.id.promocodeInput))
        assertEquals(null, AppLauncher.component().orderStorageProvider.get().phone)
        assertEquals("949 ₽", cart.text(R.id.tvCartTotal))
    }
}
