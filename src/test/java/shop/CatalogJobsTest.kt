package shop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.FragmentActivity
import app.catalog.CatalogFragment
import app.categories.CategoriesFragment
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogBigDishRVItem
import app.catalog2.CatalogDishRVItem
import app.catalog2.CatalogDishBorderlessRVItem
import app.catalog2.ConstructorRVItem
import app.catalog2.LastOrderRVItem
import app.constructor.ConstructorSummaryAdapter
import app.constructor.ConstructorSummaryGroupItem
import app.orders.OrderSteps
import cart.CartFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.pelraro.feat.R
import config.endpoint.ConsumerUrlProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.JobEnd

/**
 * The catalog tab's last-order row, ordering-availability notice and bonus count,
 * its grid, categories picker and build-your-own product, from the launcher intent
 * against the stub backend, for a user who has chosen a delivery address.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogJobsTest {
    private val backend = AppLauncher.backend()
    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        JobEnd.finish(backend)
    }

    private fun catalog() = activity.supportFragmentManager.fragments
        .firstNotNullOf { it.childFragmentManager.findFragmentByTag("CatalogFragment") ?: it.takeIf { f -> f.tag == "CatalogFragment" } } as CatalogFragment

    private fun grid() = catalog().binding.rvCatalogProducts.adapter as CatalogAdapter

    /** The laid-out row at [position] of [list]. */
    private fun rowAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        AppLauncher.idle(2)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The laid-out grid row of the dish named [name]. */
    private fun rowOf(name: String): View = rowAt(catalog().binding.rvCatalogProducts, grid().currentList.indexOfFirst {
        when (it) {
            is CatalogDishRVItem -> it.dish.name
            is CatalogDishBorderlessRVItem -> it.dish.name
            is CatalogBigDishRVItem -> it.dish.name
            else -> null
        } == name
    })

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Signs in over the API (the stub credits its welcome bonus) and places [orders] pickup orders of two salmon rolls. */
    private fun signIn(orders: Int = 0) {
        OrderSteps.signIn(backend, PHONE)
        repeat(orders) { OrderSteps.placeOrder(backend, PHONE, courier = false, steps = 0) }
    }

    private fun launch() {
        AppLauncher.choosePlace()
        activity = AppLauncher.launch()
    }

    /** The notice dialogs the catalog shows, and whether one shows [text]. */
    private fun notices() = catalog().childFragmentManager.fragments.filterIsInstance<DialogFragment>()

    private fun DialogFragment.shows(text: String): Boolean {
        val found = ArrayList<View>()
        dialog!!.window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.isNotEmpty()
    }

    @Test
    fun theLastOrderRowPutsTheOrderInPlaceOfTheCartAndOpensTheCartTab() {
        signIn(orders = 1)
        launch()
        val lemonade = grid().currentList.filterIsInstance<CatalogDishBorderlessRVItem>().first { it.dish.name == "Ginger lemonade" }
        catalog().onDishAddClick(lemonade.toCatalogDishRVItem())

        assertTrue(grid().currentList.first() is LastOrderRVItem)
        catalog().binding.rvCatalogProducts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.idle(20)

        val cart = AppLauncher.component().cartRepositoryProvider.get()
        assertEquals(2, cart.getQuantity("dish-salmon-roll"))
        assertEquals(0, cart.getQuantity(lemonade.dish.id))
        assertEquals(R.id.cartFragmentMenu, activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CartFragment") is CartFragment)
    }

    /** Switches to the cart tab and back: the catalog loads again. */
    private fun backToTheCatalogTab() {
        val tabs = activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!
        tabs.selectedItemId = R.id.cartFragmentMenu
        AppLauncher.idle(10)
        tabs.selectedItemId = R.id.catalogFragmentMenu
        AppLauncher.idle(20)
    }

    /** The city stops taking orders while the app runs: back on the catalog, the backend's notice shows. */
    @Test
    fun whenNoPlaceOfTheCityTakesOrdersTheCatalogShowsTheBackendsNotice() {
        launch()
        backend.setCityClosed("city-riverton", true)
        backToTheCatalogTab()

        val notice = notices().single()
        assertTrue(notice.shows("Closed now"))
        assertTrue(notice.shows("No restaurant in this city takes orders now."))
        assertTrue(notice.shows("Got it"))
    }

    /**
     * Back on the catalog tab each dish shows once, with its price in the country's currency; the
     * lemonade added from its row shows its count, and its + adds one more.
     */
    @Test
    fun backOnTheTabTheGridShowsEachDishOnceWithItsPriceAndFollowsTheCart() {
        launch()
        val rows = grid().itemCount
        backToTheCatalogTab()

        assertEquals(rows, grid().itemCount)
        assertEquals("390 ₽", rowOf("Salmon roll").text(R.id.btn_catalog_product_dish_button))
        val video = rowOf("Baked eel roll") // not ready: its placeholder art covers the player, whose controls are off
        assertEquals("450 ₽", video.text(R.id.button))
        val player = video.findViewById<PlayerView>(R.id.player_view)!!
        val placeholder = video.findViewById<ImageView>(R.id.iv_catalog_product_big_dish_placeholder)!!
        assertTrue(placeholder.isShown && placeholder.drawable != null && placeholder.height >= player.height && player.height > 0)
        assertFalse(player.useController)
        rowOf("Ginger lemonade").findViewById<View>(R.id.btn_catalog_product_dish_borderless_button)!!.performClick()
        AppLauncher.idle(5)
        assertEquals("1", rowOf("Ginger lemonade").text(R.id.tv_catalog_product_dish_borderless_count))
        rowOf("Ginger lemonade").findViewById<View>(R.id.btn_catalog_product_dish_borderless_plus)!!.performClick()
        AppLauncher.idle(5)

        assertEquals(2, AppLauncher.component().cartRepositoryProvider.get().getQuantity("dish-lemonade"))
        assertEquals("2", rowOf("Ginger lemonade").text(R.id.tv_catalog_product_dish_borderless_count))
    }

    /** The video dish added from its card: its grid row takes the cart's count, as the other dish rows do. */
    @Test
    fun theVideoRowTakesTheCountOfItsDishAddedFromTheCard() {
        launch()
        rowOf("Baked eel roll").findViewById<View>(R.id.button)!!.performClick()
        AppLauncher.idle(10)
        val card = catalog().childFragmentManager.findFragmentByTag("ProductDetailsFragment")!!.requireView()
        repeat(100) { if (card.findViewById<TextView>(R.id.tv_product_details_price)!!.text.isEmpty()) AppLauncher.idle(1) }
        card.findViewById<View>(R.id.add_to_cart)!!.performClick()
        AppLauncher.idle(10)

        val row = grid().currentList.filterIsInstance<CatalogBigDishRVItem>().single()
        assertEquals(1, AppLauncher.component().cartRepositoryProvider.get().getQuantity(row.dish.id))
        assertEquals(1, row.quantity)
    }

    /** The categories picker lists the tabs; a tap on one selects its tab. */
    @Test
    fun theCategoriesPickerListsTheTabsAndATapSelectsOne() {
        launch()
        catalog().binding.categoriesButton.performClick()
        AppLauncher.idle(5)

        val list = catalog().childFragmentManager.fragments.filterIsInstance<CategoriesFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(listOf("Rolls", "Baked rolls", "Pizza", "Bowls", "Drinks"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        list.getChildAt(2).performClick()
        AppLauncher.idle(5)
        val tabs = catalog().binding.tlCatalogCategories
        assertEquals("Pizza", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }

    private fun constructor(tag: String): Fragment =
        catalog().childFragmentManager.findFragmentByTag("ConstructorBottomSheetDialogFragment")!!.childFragmentManager.findFragmentByTag(tag)!!

    private fun pager() = constructor("ConstructorSelectFragment").requireView().findViewById<ViewPager2>(R.id.pager)!!

    /** The constructor's shown page: its list of options. */
    private fun page(): View = (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager().currentItem)!!.itemView

    /** The nearest of the view showing [text] and its parents that takes taps. */
    private fun find(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var view = found.first()
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    private fun tap(view: View?) {
        view!!.performClick()
        AppLauncher.idle(10)
    }

    private fun next() = tap(constructor("ConstructorSelectFragment").requireView().findViewById(R.id.button))

    /**
     * The constructor row's pages: each option's card shows the choice, the add-on page lists every
     * sauce; a group tapped in the summary opens its page again.
     */
    @Test
    fun theConstructorShowsTheChoiceOnItsPagesAndTheSummaryOpensAGroupsPage() {
        launch()
        tap(rowAt(catalog().binding.rvCatalogProducts, grid().currentList.indexOfFirst { it is ConstructorRVItem }).findViewById(R.id.iv_catalog_constructor_image))

        tap(find(page(), "Rice"))
        next()
        tap(find(page(), "Chicken"))
        assertTrue((find(page(), "Chicken") as MaterialCardView).strokeWidth > 0)
        assertEquals(0, (find(page(), "Salmon") as MaterialCardView).strokeWidth)
        next()
        tap(find(page(), "Edamame"))
        next()
        tap(find(page(), "Teriyaki"))
        assertTrue((find(page(), "Teriyaki") as MaterialCardView).strokeWidth > 0)
        assertEquals(0, (find(page(), "Sesame sauce") as MaterialCardView).strokeWidth)
        next()

        val summary = constructor("ConstructorSummaryFragment").requireView().findViewById<RecyclerView>(R.id.modifiers)!!
        val vegetables = (summary.adapter as ConstructorSummaryAdapter).items.indexOfFirst { (it as? ConstructorSummaryGroupItem)?.name == "Vegetables" }
        tap(rowAt(summary, vegetables).findViewById(R.id.primary_text))
        assertEquals(2, pager().currentItem)
    }

    @Test
    fun theToolbarShowsTheSignedInCustomersBonusCount() {
        signIn()
        launch()

        assertEquals(View.VISIBLE, catalog().binding.llCatalogToolbarBonuses.visibility)
        assertEquals("100", catalog().binding.bonusesText.text.toString())
    }

    // Rules the jobs rest on.

    /** Signed out there is no last order and no balance: no row, and the bonus count is hidden (it read "null"). */
    @Test
    fun aSignedOutUserHasNoLastOrderRowAndNoBonusCount() {
        launch()

        assertTrue(grid().currentList.none { it is LastOrderRVItem })
        assertEquals(View.GONE, catalog().binding.llCatalogToolbarBonuses.visibility)
    }

    /** The notice is shown once a run of the app: coming back to the catalog tab again does not show it again. */
    @Test
    fun theNoticeIsShownOnceARun() {
        launch()
        backend.setCityClosed("city-riverton", true)
        backToTheCatalogTab()
        notices().single().dismiss()
        AppLauncher.idle(5)

        backToTheCatalogTab()

        assertEquals(0, notices().size)
    }

    /** Tapping the tab of the catalog already shown keeps that catalog screen. */
    @Test
    fun tappingTheShownCatalogsTabKeepsThatCatalog() {
        launch()
        val shown = catalog()
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.catalogFragmentMenu
        AppLauncher.idle(10)
        assertSame(shown, catalog())
    }

    private companion object { const val PHONE = "79990001122" }
}
