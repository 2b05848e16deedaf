package pay

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.catalog.CatalogFragment
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogDishBorderlessRVItem
import app.ordering.OrderingBottomSheetFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import testing.AppLauncher

/** The way to the checkout that the payment and checkout tests take: lemonades (150 each) from the catalog grid, the Cart tab, its checkout button. */
internal object CheckoutSteps {
    /** Starts the app, adds the Ginger lemonade from its catalog row [lemonades] times and opens the Cart tab. */
    fun cartWithLemonades(lemonades: Int): FragmentActivity {
        val activity = AppLauncher.launch()
        val catalog = activity.supportFragmentManager.fragments.firstNotNullOf {
            if (it.tag == "CatalogFragment") it else it.childFragmentManager.findFragmentByTag("CatalogFragment")
        } as CatalogFragment
        val grid = catalog.binding.rvCatalogProducts.adapter as CatalogAdapter
        val lemonade = grid.currentList.filterIsInstance<CatalogDishBorderlessRVItem>().first { it.dish.name == "Ginger lemonade" }.toCatalogDishRVItem()
        repeat(lemonades) { catalog.onDishAddClick(lemonade) }
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cartFragmentMenu
        AppLauncher.idle(10)
        return activity
    }

    /** Taps the cart's checkout button: returns the ordering sheet. */
    fun checkout(activity: FragmentActivity): OrderingBottomSheetFragment {
        activity.findViewById<View>(R.id.btnCartCheckout)!!.performClick()
        AppLauncher.idle(30)
        return activity.supportFragmentManager.fragments.filterIsInstance<OrderingBottomSheetFragment>().single()
    }
}
