package card

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.catalog.CatalogFragment
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogDishRVItem
import app.product.ProductDetailsFragment
import databinding.RvCatalogProductDishItemBinding
import cart.CartAdapter
import cart.CartFragment
import cart.CartProductItem
import com.google.android.material.tabs.TabLayout
import ui.selector.SelectorAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentAddonSelectionBinding
import com.pelraro.feat.databinding.FragmentProductDetailsBinding
import com.pelraro.feat.databinding.RvAddonSelectionItemBinding
import config.endpoint.ConsumerUrlProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import testing.AppLauncher
import ui.alert.AlertDialogFragment
import com.pelraro.feat.ui.app.AppActivity

/**
 * The product card's jobs from the launcher intent against the stub backend, for a user who has chosen a delivery place: a dish row opens the card, whose count, add-on
 * and selector pickers change the total, and "add to cart" puts the selection in the cart.
 */
@RunWith(RobolectricTestRunner::class)
class CardJobsTest {
    private val backend = AppLauncher.backend()
    private lateinit var activity: FragmentActivity

    @Before fun placeChosen() = AppLauncher.choosePlace()

    @After fun tearDown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        backend.shutdown()
    }

    private fun catalog() = activity.supportFragmentManager.fragments
        .firstNotNullOf { it.childFragmentManager.findFragmentByTag("CatalogFragment") ?: it.takeIf { f -> f.tag == "CatalogFragment" } } as CatalogFragment

    /** Launches the app, taps the named dish's row in the catalog (or the view [tap] picks in it) and returns the card it opens. */
    private fun openCard(name: String, tap: (View) -> View = { it }): ProductDetailsFragment {
        activity = AppLauncher.launch()
        val grid = catalog().binding.rvCatalogProducts
        fun position() = (grid.adapter as CatalogAdapter).currentList.indexOfFirst { (it as? CatalogDishRVItem)?.dish?.name == name }
        repeat(100) { if (position() < 0) AppLauncher.idle(1) }
        val position = position()
        grid.scrollToPosition(position)
        AppLauncher.idle(5)
        tap(grid.findViewHolderForAdapterPosition(position)!!.itemView).performClick()
        AppLauncher.idle(10)
        val card = catalog().childFragmentManager.findFragmentByTag("ProductDetailsFragment") as ProductDetailsFragment
        // Loaded: priced, and its groups listed.
        repeat(100) { if (card.view().tvProductDetailsPrice.text.isEmpty() || card.view().modifiersList.adapter!!.itemCount == 0) AppLauncher.idle(1) }
        return card
    }

    private fun ProductDetailsFragment.view() = FragmentProductDetailsBinding.bind(requireView())

    /** The card loads and prices on background threads: waits (a few seconds at most) for [expected]. */
    private fun assertShows(expected: String, text: () -> CharSequence?) {
        repeat(100) { if (text().toString() == expected) return else AppLauncher.idle(1) }
        assertEquals(expected, text().toString())
    }

    @Test
    fun aDishRowOpensTheCardWhoseCountChangesTheTotalAndAddToCartFillsTheCart() {
        val card = openCard("Salmon roll").view()
        assertShows("Salmon roll") { card.nameText.text }
        assertShows("6 pcs, 250 g") { card.tvProductDetailsWeight.text }
        assertShows("390 ₽") { card.tvProductDetailsPrice.text }

        card.plusButton.performClick()
        card.plusButton.performClick()
        AppLauncher.idle(10)
        assertShows("3") { card.countText.text }
        assertShows("1170 ₽") { card.tvProductDetailsPrice.text }

        card.addToCart.performClick()
        val cart = cartTab()
        val rows = cart.requireView().findViewById<RecyclerView>(R.id.rvCart)!!.adapter as CartAdapter
        assertEquals(1, List(rows.itemCount) { rows.getItem(it) }.count { it is CartProductItem })
    }

    /** Switches to the cart tab, which validates the cart on the backend. */
    private fun cartTab(): CartFragment {
        AppLauncher.idle(10)
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cartFragmentMenu
        AppLauncher.idle(10)
        return activity.supportFragmentManager.fragments
            .firstNotNullOf { it.childFragmentManager.findFragmentByTag("CartFragment") ?: it.takeIf { f -> f.tag == "CartFragment" } } as CartFragment
    }

    /** The card's modifier list row [index] (a group). */
    private fun ProductDetailsFragment.groupRow(index: Int): View = view().modifiersList.row(index)

    private fun Fragment.child(tag: String): Fragment = childFragmentManager.findFragmentByTag(tag)!!

    @Test
    fun anAddonGroupOpensThePickerWhosePickReturnsToTheCardChangesThePriceAndReachesTheCart() {
        val card = openCard("Salmon roll")
        card.groupRow(0).findViewById<View>(R.id.btn_dish_addon_group_change)!!.performClick()
        AppLauncher.idle(10)

        val picker = FragmentAddonSelectionBinding.bind(card.child("AddonSelectionFragment").requireView())
        assertEquals("Sauces", picker.tvTitle.text.toString())
        val soy = RvAddonSelectionItemBinding.bind(picker.rvAddons.row(0))
        assertEquals("Soy sauce", soy.tvAddonSelectionItemName.text.toString())
        soy.btnIncrement.performClick()
        soy.btnIncrement.performClick()
        AppLauncher.idle(5)
        picker.layoutConfirm.performClick()
        AppLauncher.idle(10)

        assertEquals(null, card.childFragmentManager.findFragmentByTag("AddonSelectionFragment"))
        assertShows("450 ₽") { card.view().tvProductDetailsPrice.text }

        // The cart's total counts the roll with its sauces.
        card.view().addToCart.performClick()
        val cart = cartTab()
        assertShows("450 ₽") { cart.requireView().findViewById<TextView>(R.id.tvCartTotal)!!.text }
    }

    /** Lays out a picker's list and returns its row [index]. */
    private fun RecyclerView.row(index: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun aSelectorGroupOpensThePickerWhosePickReturnsToTheCardAndChangesThePrice() {
        val card = openCard("Garden pizza")
        assertShows("520 ₽") { card.view().tvProductDetailsPrice.text }
        card.groupRow(0).findViewById<View>(R.id.btn_dish_selector_group_change)!!.performClick()
        AppLauncher.idle(10)

        val picker = card.child("SelectorSelectionFragment").requireView()
        assertEquals("Crust", picker.findViewById<TextView>(R.id.tv_selector_title)!!.text.toString())
        val rows = picker.findViewById<RecyclerView>(R.id.rv_selector)!!
        rows.row(0).performClick() // Thin, chosen by default: taken off
        AppLauncher.idle(5)
        rows.row(1).performClick() // Cheese edge
        AppLauncher.idle(5)
        picker.findViewById<View>(R.id.ll_selector_confirm)!!.performClick()
        AppLauncher.idle(10)

        assertEquals(null, card.childFragmentManager.findFragmentByTag("SelectorSelectionFragment"))
        assertShows("610 ₽") { card.view().tvProductDetailsPrice.text }
    }

    /** The row's add button of a dish with choices (two bases) opens its card instead of filling the cart (the CartException branch). */
    @Test
    fun theAddButtonOfADishWithChoicesOpensItsCard() {
        val card = openCard("Salmon roll") { RvCatalogProductDishItemBinding.bind(it).btnCatalogProductDishButton }
        assertShows("Salmon roll") { card.view().nameText.text }
    }

    /** A base tab switches the card to that base: its price and its groups (8 pieces: 490, sauces only). */
    @Test
    fun aBaseTabSwitchesThePriceAndTheGroups() {
        val card = openCard("Salmon roll")
        val bases = card.view().stlProductDetailsBasisSelector
        assertEquals(listOf("6 pieces", "8 pieces"), (0 until bases.tabCount).map { bases.getTabAt(it)!!.text.toString() })
        bases.getTabAt(1)!!.select()
        AppLauncher.idle(10)
        assertShows("490 ₽") { card.view().tvProductDetailsPrice.text }
        assertEquals(1, card.view().modifiersList.adapter!!.itemCount)
    }

    /** The nutrition icon pops up the dish's facts: proteins, fats, carbohydrates in grams, energy in kcal. */
    @Test
    fun theNutritionIconShowsTheDishsFacts() {
        val card = openCard("Salmon roll")
        card.view().iconBinding.root.performClick()
        val popup = card.popupWindow!!.contentView
        assertEquals(listOf("9.0 g", "7.0 g", "28.0 g", "210.0 kcal"),
            listOf(R.id.nutrition_proteins, R.id.nutrition_fats, R.id.nutrition_carbohydrates, R.id.nutrition_calories)
                .map { popup.findViewById<TextView>(it)!!.text.toString() })
    }

    /** A story's order button (a DISH link, routed by DeepLinkRouter) opens the card of its dish. */
    @Test
    fun aStorysOrderButtonOpensTheCardOfItsDish() {
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        AppLauncher.idle(30)
        controller.newIntent(Intent().putExtra("link", "STORIES|stories-kitchen"))
        AppLauncher.idle(20)
        val stories = controller.get().supportFragmentManager.findFragmentByTag("StoriesFragment")!!
        val pictures = stories.requireView().findViewById<View>(R.id.storiesView)!!
        val time = SystemClock.uptimeMillis()
        pictures.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, pictures.width * 0.8f, 10f, 0))
        pictures.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, pictures.width * 0.8f, 10f, 0))
        AppLauncher.idle(2)
        stories.requireView().findViewById<View>(R.id.btnStory)!!.performClick()
        AppLauncher.idle(30)

        // The stories screen routes the link with its own fragment manager (BaseMvpFragment.createRouter).
        val card = stories.child("ProductDetailsFragment") as ProductDetailsFragment
        assertShows("Garden pizza") { card.view().nameText.text }
        assertShows("520 ₽") { card.view().tvProductDetailsPrice.text }
    }

    /** A dish the backend does not know (a DISH link): the card shows the error dialog instead of a dish. */
    @Test
    fun aDishTheBackendLacksShowsTheErrorDialog() {
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        AppLauncher.idle(30)
        controller.newIntent(Intent().putExtra("link", "DISH|dish-missing"))
        AppLauncher.idle(30)

        val card = controller.get().supportFragmentManager.fragments
            .firstNotNullOf { it.takeIf { f -> f is ProductDetailsFragment } ?: it.childFragmentManager.findFragmentByTag("ProductDetailsFragment") }
        repeat(100) { if (card.childFragmentManager.findFragmentByTag("AlertDialogFragment") == null) AppLauncher.idle(1) }
        val dialog = card.child("AlertDialogFragment") as AlertDialogFragment
        assertTrue(dialog.isAdded)
    }

    /** The error dialog's repeat (the dish was off the menu, now back): the card shows the dish. */
    @Test
    fun theErrorDialogsRepeatShowsTheDishOnceTheBackendHasIt() {
        backend.setDishWithdrawn("dish-garden-pizza", true)
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        AppLauncher.idle(30)
        controller.newIntent(Intent().putExtra("link", "DISH|dish-garden-pizza"))
        AppLauncher.idle(30)
        val card = controller.get().supportFragmentManager.fragments
            .firstNotNullOf { it.takeIf { f -> f is ProductDetailsFragment } ?: it.childFragmentManager.findFragmentByTag("ProductDetailsFragment") } as ProductDetailsFragment
        repeat(100) { if (card.childFragmentManager.findFragmentByTag("AlertDialogFragment") == null) AppLauncher.idle(1) }

        backend.setDishWithdrawn("dish-garden-pizza", false)
        val dialog = card.child("AlertDialogFragment") as AlertDialogFragment
        dialog.dialog!!.findViewById<View>(R.id.button)!!.performClick()
        AppLauncher.idle(10)

        assertShows("Garden pizza") { card.view().nameText.text }
        assertShows("520 ₽") { card.view().tvProductDetailsPrice.text }
    }

    // Rules the jobs rest on.

    /** A selector group's min and max: a pick past max is refused; taking off the last of min disables confirm. */
    @Test
    fun theSelectorPickerKeepsItsGroupBetweenMinAndMax() {
        val card = openCard("Garden pizza")
        card.groupRow(0).findViewById<View>(R.id.btn_dish_selector_group_change)!!.performClick()
        AppLauncher.idle(10)
        val picker = card.child("SelectorSelectionFragment").requireView()
        val rows = picker.findViewById<RecyclerView>(R.id.rv_selector)!!
        val confirm = picker.findViewById<View>(R.id.ll_selector_confirm)!!

        rows.row(1).performClick() // Cheese edge, while Thin fills the group's one place
        AppLauncher.idle(5)
        assertEquals(listOf(true, false), (rows.adapter as SelectorAdapter).items.map { it.isSelected })
        assertTrue(confirm.isEnabled)

        rows.row(0).performClick() // Thin off: none chosen, one needed
        AppLauncher.idle(5)
        assertFalse(confirm.isEnabled)
    }

    /** An add-on's own max and the group's max each turn its + off (soy: 2 of 2; the sauces: 3 of 3). */
    @Test
    fun theAddonPickerStopsAtTheAddonsAndTheGroupsMaximum() {
        val card = openCard("Salmon roll")
        card.groupRow(0).findViewById<View>(R.id.btn_dish_addon_group_change)!!.performClick()
        AppLauncher.idle(10)
        val picker = FragmentAddonSelectionBinding.bind(card.child("AddonSelectionFragment").requireView())
        fun row(index: Int) = RvAddonSelectionItemBinding.bind(picker.rvAddons.row(index))

        row(0).btnIncrement.performClick()
        row(0).btnIncrement.performClick()
        AppLauncher.idle(5)
        assertEquals(listOf(false, true), listOf(row(0).btnIncrement.isEnabled, row(1).btnIncrement.isEnabled))

        row(1).btnIncrement.performClick()
        AppLauncher.idle(5)
        assertEquals(listOf(false, false), listOf(row(0).btnIncrement.isEnabled, row(1).btnIncrement.isEnabled))
        assertEquals(listOf("2", "1"), listOf(row(0).tvAddonSelectionCount.text.toString(), row(1).tvAddonSelectionCount.text.toString()))
    }

    /** The total is the base with its switch choice, times the count: black rice (+50) on the 390 roll, two of them. */
    @Test
    fun theTotalCountsTheSwitchChoiceTimesTheCount() {
        val card = openCard("Salmon roll")
        val rice = card.groupRow(1).findViewById<TabLayout>(R.id.tab_layout)!!
        rice.getTabAt(1)!!.select()
        AppLauncher.idle(10)
        assertShows("440 ₽") { card.view().tvProductDetailsPrice.text }

        card.view().plusButton.performClick()
        AppLauncher.idle(10)
        assertShows("880 ₽") { card.view().tvProductDetailsPrice.text }
    }

    /** Picking black rice rebinds the rice group, which then shows the black rice tab selected, not the first one. */
    @Test
    fun aSwitchGroupShowsItsCurrentChoiceSelected() {
        val card = openCard("Salmon roll")
        card.groupRow(1).findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        AppLauncher.idle(10)
        val rice = card.groupRow(1).findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(listOf(false, true), (0 until rice.tabCount).map { rice.getTabAt(it)!!.view.isSelected })
    }
}
