/*
 * Shows the catalog screen: a row of category tabs over a six-column product grid, with a toolbar
 * for the customer place and bonuses. The presenter pushes data in through the CatalogView
 * methods, which write into the view binding and into a CatalogViews controller that holds the tab
 * layout, recycler view and adapter. The controller exists only from onViewCreated or onStart
 * until onStop, so tab and product updates that arrive while it is null are dropped. Grid clicks
 * come back through CatalogItemListener callbacks, which either open dialogs in the child fragment
 * manager or change the cart through use cases reached via the presenter.
 */
package app.catalog

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.recyclerview.widget.GridLayoutManager
import di.BackgroundModifier as App
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.categories.CategoriesFragment
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentCatalogBinding
import com.pelraro.feat.ui.catalog.CatalogPresenter
import app.common.CommonUtils
import common.logEvent
import ui.constructorsheet.ConstructorBottomSheetDialogFragment
import injection.AppComponentImpl
import errors.CartException
import events.AppEvent
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogBigDishRVItem
import app.catalog2.CatalogDishRVItem
import app.catalog2.CatalogItemListener
import app.catalog2.CatalogRVItem
import app.catalog2.ConstructorWideRVItem
import app.catalog2.LastOrderRVItem
import logging.LoggerHolder
import menu.CartProduct
import menu.MenuProduct
import app.catalog.model.BannerNotice
import app.catalog.model.Layout as CategoriesState
import app.catalog.model.Dish as Category
import app.catalog.model.CurrencyAccount
import app.catalog.model.Dish
import app.catalog.model.Recipe
import app.catalog2.ConstructorRVItem
import app.catalog.model.ErrorMessage
import app.catalog.model.LocationType
import app.catalog.model.Playable
import moxy.ktx.moxyPresenter
import app.navigation.redirect.LinkHandler
import ui.RouterHolder as ProductSelectionNotifier
import app.dialogs.AlertDialogs
import views.CatalogViews
import views.TabClickListener
import kotlin.math.roundToInt

class CatalogFragment : BaseMvpFragment(R.layout.fragment_catalog), CatalogView,
    ProductSelectionNotifier.Listener, CatalogItemListener,
    View.OnClickListener, FragmentOnAttachListener,
    CategoriesFragment.OnCategorySelectedListener {
    /**
     * Returned as fragmentTag.
     */
    private val tagName: String = "CatalogFragment"

    val presenter: CatalogPresenter by moxyPresenter { CatalogPresenter() }

    /**
     * Built by initCatalogViews and set to null in onStop. While null, updateCategories,
     * updateProducts and onCategorySelected do nothing.
     */
    private var catalogController: CatalogViews? = null

    /**
     * Fetched in onViewCreated, which runs before onStart, so the add in onStart has a registry to
     * use. The fragment stays in its listeners only between onStart and onStop.
     */
    private var listenerRegistry: ProductSelectionNotifier? = null

    /**
     * Set once in onCreate and read only by changeCustomerPlace.
     */
    private var connectivityManager: ConnectivityManager? = null

    val binding: FragmentCatalogBinding by viewBinding(FragmentCatalogBinding::bind)

    override val fragmentTag get() = tagName

    //region MV{S} Interface
    override fun setCustomerPlace(customerPlace: Playable) {
        // The when covers both LocationType values, so every place gets a type label.
        val placeTypeRes = when (customerPlace.source) {
            LocationType.ADDRESS -> R.string.customer_place_type_address
            LocationType.RESTAURANT -> R.string.customer_place_type_pickup
        }
        binding.placeTypeText.text = getString(placeTypeRes)
        binding.placeNameText.text = customerPlace.title
    }

    override fun updateCategories(categories: List<CategoriesState.Row>) {
        catalogController?.let { controller ->
            val tabLayout = controller.tabLayout
            // Clearing first lets repeated calls replace the tabs instead of appending duplicates.
            tabLayout.removeAllTabs()
            for (row in categories) {
                val tab = tabLayout.newTab()
                tab.text = row.dish.name
                // The tag carries the category id, which onCategorySelected later matches against.
                tab.tag = row.dish.id
                tab.view.setOnClickListener(TabClickListener(controller, tab))
                tabLayout.addTab(tab)
            }
            // The last tab gets its own end margin, all others share the common one
            val lastTabEndMargin = tabLayout.context.resources.getDimension(2131165273).roundToInt()
            val tabMargin = tabLayout.context.resources.getDimension(2131165272).roundToInt()
            // This runs as a second pass because the last index is known only once every tab is
            // added. With three tabs, indices 0 and 1 get tabMargin on both sides, and index 2
            // gets tabMargin at the start and lastTabEndMargin at the end.
            for (index in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(index)?.view?.let { tabView ->
                    val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    if (index == tabLayout.tabCount - 1) {
                        params.setMargins(tabMargin, params.topMargin, lastTabEndMargin, params.bottomMargin)
                    } else {
                        params.setMargins(tabMargin, params.topMargin, tabMargin, params.bottomMargin)
                    }
                    // Reassigning the params makes the view lay out again with the new margins.
                    tabView.layoutParams = params
                }
            }
        }
    }

    override fun updateProducts(productRvItems: List<CatalogRVItem>, account: CurrencyAccount?) {
        catalogController?.let { controller ->
            controller.catalogAdapter.locale = account?.currency
            controller.catalogAdapter.submitItems(productRvItems)
        }
    }

    override fun showProgressBar() {
        binding.rlCatalogContent.visibility = View.GONE
        binding.pbCatalogProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.rlCatalogContent.visibility = View.VISIBLE
        binding.pbCatalogProgressBar.visibility = View.GONE
    }

    override fun showCatalogLoadingError() {
        binding.rlCatalogContent.visibility = View.GONE
        // On error both the content and the spinner are hidden, so neither shows.
        binding.pbCatalogProgressBar.visibility = View.GONE
    }

    override fun showLoyaltyProgram(bonuses: Int?, bonusesAllowed: Boolean) {
        binding.llCatalogToolbarBonuses.visibility = if (bonusesAllowed) View.VISIBLE else View.GONE
        binding.bonusesText.text = bonuses.toString()
    }

    override fun openDishDetails(dish: Recipe, isInStopList: Boolean) {
        // Flushing pending transactions lets a dialog committed a moment ago be found by the tag
        // lookup, so a quick second tap does not open another one.
        childFragmentManager.executePendingTransactions()
        val isDialogShown =
            childFragmentManager.findFragmentByTag("ProductDetailsFragment")
        // The guard only works if the details dialog is added under the tag
        // "ProductDetailsFragment".
        if (isDialogShown == null) {
            AlertDialogs.dishDetails(dish.id, isInStopList).showDialog(
                childFragmentManager
            )
        }
    }

    override fun showOrderNotAvailable(title: String, message: String, buttonName: String) {
        // The alert has a warning image and a single primary button with no action attached.
        val alert = AlertDialogs.alertBuilder(requireContext()).apply {
            imageRes = R.drawable.glass_warning
            this.title = title
            description = message
            setPrimaryButton(buttonName, null)
        }.build()
        alert.show(childFragmentManager, alert.getLogTag())
    }

    //endregion
    override fun onStart() {
        super.onStart()
        listenerRegistry?.listeners?.add(this)
        // The controller was cleared in onStop, so views are rebuilt here before load(), so load()
        // results find a controller.
        initCatalogViews()
        presenter.load()
    }

    private fun initCatalogViews() {
        // The guard lets onViewCreated and onStart both call this: only the first call after
        // creation or onStop builds anything.
        if (catalogController == null) {
            binding.run {
                catalogController = CatalogViews(tlCatalogCategories, rvCatalogProducts, this@CatalogFragment)
                catalogController?.let { controller ->
                    rvCatalogProducts.run {
                        addItemDecoration(controller.itemDecoration)
                        // The grid has six spans per row, and the controller's spanSizeLookup sets
                        // each item's width. An item given 3 spans takes half a row, one given 2
                        // takes a third.
                        layoutManager = GridLayoutManager(rvCatalogProducts.context, 6).apply {
                            spanSizeLookup = controller.spanSizeLookup
                        }
                        val catalogAdapter =
                            CatalogAdapter(rvCatalogProducts.context, this@CatalogFragment)
                        controller.catalogAdapter = catalogAdapter
                        adapter = catalogAdapter
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        listenerRegistry?.listeners?.remove(this)
        catalogController?.run {
            // Detaching the adapter lets the recycler view release it before the controller is
            // dropped. A fresh adapter is created on the next onStart.
            recyclerView.adapter = null
        }
        catalogController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            categoriesButton.setOnClickListener(this@CatalogFragment)
            changePlaceButton.setOnClickListener(this@CatalogFragment)
            llCatalogToolbarBonuses.setOnClickListener(this@CatalogFragment)
        }
        initCatalogViews()
        // This cast requires the application component to be an AppComponentImpl.
        listenerRegistry = (App.applicationComponent as AppComponentImpl).routerHolderProvider.get()
        // The listener is tied to this fragment's lifecycle. Any result posted under this key
        // reloads the catalog, for example after the place is changed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "request_key_change_customer_place", this
        ) { _, _ -> presenter.load() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(AppEvent.OpenScreenEvent(getString(R.string.app_catalog)))
        // Every child fragment attached later goes through onAttachFragment, which is how a
        // CategoriesFragment gets its listener.
        childFragmentManager.addFragmentOnAttachListener(this)
        connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun changeCustomerPlace() {
        // With no active network the block is skipped and the error dialog below is shown.
        connectivityManager?.activeNetwork?.let { nw ->
            val actNw = connectivityManager?.getNetworkCapabilities(nw)
            val hasInet =
                actNw?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } ?: false
            if (hasInet) {
                val sourceName = when (presenter.placeType) {
                    LocationType.ADDRESS -> "target_to_change_address"
                    LocationType.RESTAURANT -> "target_to_change_restaurant"
                }
                val mapFragment =
                    AlertDialogs.mapFragment(sourceName)
                host?.showScreen(mapFragment, true)
                // The return skips the no-internet error once the map screen has been shown.
                return
            }
        }
        // The retry action calls this method again, so the network is checked afresh on every
        // retry.
        showErrorWithUpdate(
            ErrorMessage(
                CommonUtils.getLocalizedString(R.string.error_no_inet_title),
                CommonUtils.getLocalizedString(R.string.error_change_place_no_inet),
                R.drawable.ic_no_inet
            )
        ) { changeCustomerPlace() }
    }

    override fun onClick(v: View) {
        // The branches compare against binding view ids, so only these three views are handled and
        // other ids do nothing.
        when (v.id) {
            binding.changePlaceButton.id -> {
                changeCustomerPlace()
            }
            binding.categoriesButton.id -> {
                // The categories are copied into an ArrayList because putParcelableArrayList needs
                // one.
                val categoriesList = ArrayList(presenter.categoriesState.value.map { it.dish })
                val categoriesDialog = CategoriesFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("EXTRA_CATEGORIES", categoriesList)
                    }
                }
                categoriesDialog.showDialog(childFragmentManager)
            }
            binding.llCatalogToolbarBonuses.id -> {
                // When createRouter returns null the tap does nothing. Otherwise the router must
                // also be a LinkHandler.
                createRouter()?.let { router ->
                    (router as LinkHandler).handleLink(
                        BannerNotice(
                            BannerNotice.LinkType.PROFILE,
                            ""
                        )
                    )
                }
            }
        }
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is CategoriesFragment) {
            // The listener is assigned on attach instead of passed in arguments, so a
            // CategoriesFragment attached after recreation still reports to this fragment.
            fragment.listener = this
        }
    }

    //region DISH CLICK LISTENERS
    override fun onBigDishClick(bigDish: CatalogBigDishRVItem) {
        // Items without a dish are ignored. The product event is logged before the dialog opens.
        bigDish.dish?.let { dish ->
            logEvent(AppEvent.ProductEvent(dish))
            openDishDetails(dish, bigDish.isInStopList)
        }
    }

    override fun onDishInfoClick(catalogDish: CatalogDishRVItem) {
        catalogDish.dish?.let {
            logEvent(AppEvent.ProductEvent(it))
            openDishDetails(it, catalogDish.isInStopList)
        }
    }

    override fun onDishAddClick(catalogDish: CatalogDishRVItem) {
        catalogDish.run {
            dish?.let {
                try {
                    // The dish is added through the cart repository directly. A CartException
                    // opens the dish details through the presenter's viewState instead.
                    val entity = presenter.dishMapper.mapToEntity(it)
                    val addDishToCartUseCase = presenter.addDishToCartUseCase
                    addDishToCartUseCase.cartRepository.addProduct(CartProduct.from(entity))
                    logEvent(AppEvent.LinkEvent("add_to_cart_catalog"))
                } catch (e: CartException) {
                    presenter.viewState.openDishDetails(it, isInStopList)
                }
            }
        }
    }

    override fun onDishClick(catalogDish: CatalogDishRVItem) {
        catalogDish.let {
            it.dish?.let { dish ->
                try {
                    val cartProduct = CartProduct.from(presenter.dishMapper.mapToEntity(dish))
                    // The new quantity is the item's current one plus one, so an item showing 2 is
                    // set to 3.
                    presenter.changeCartProductQuantityUseCase.execute(cartProduct, it.quantity + 1)
                } catch (e: CartException) {
                    // When the quantity change throws a CartException, the dish details open and
                    // the error is logged.
                    presenter.viewState.openDishDetails(dish, it.isInStopList)
                    LoggerHolder.logger?.logError("CatalogPresenter", e)
                }
            }
        }
    }

    override fun onConstructorClick(constructor: ConstructorRVItem) {
        // This uses the same flush-then-lookup guard as openDishDetails, with the tag
        // "ConstructorBottomSheetDialogFragment".
        childFragmentManager.executePendingTransactions()
        val isDialogShown =
            childFragmentManager.findFragmentByTag("ConstructorBottomSheetDialogFragment")
        if (isDialogShown == null) {
            // When the constructor or its id is null, no sheet is opened.
            constructor.constructor?.id?.let {
                ConstructorBottomSheetDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("extra_constructor_id", it)
                    }
                }.showDialog(childFragmentManager)
            }
        }
    }

    override fun onDishRemoveClick(catalogDish: CatalogDishRVItem) {
        catalogDish.dish?.let {
            try {
                // The product is removed by dish id. A CartException is only logged, and the user
                // sees nothing.
                presenter.decreaseLastProductInCartUseCase.cartRepository.removeProductById(it.id)
            } catch (e: CartException) {
                LoggerHolder.logger?.logError("CatalogPresenter", e)
            }
        }
    }
    //endregion

    override fun onLastOrderClick(lastOrder: LastOrderRVItem) {
        // The presenter decides what to do with the last order.
        presenter.onLastOrderClicked(lastOrder.order)
    }

    override fun repeatOrder() {
        requireNavigator().repeatOrder()
    }

    fun onSwipeRefresh() {
        presenter.refresh()
    }

    /**
     * Selection events from the registry change nothing on this screen.
     */
    override fun onProductSelected(selectedProduct: MenuProduct) {
    }

    override fun onProductChanged(product: MenuProduct?, newPrice: Int, newQuantity: Int) {

    }

    override fun onProductUnselected(selectedProduct: MenuProduct) {

    }

    override fun onCategorySelected(category: Category) {
        catalogController?.let { controller ->
            val id = category.id
            val tabLayout = controller.tabLayout
            // The tabs are searched in order for the one tagged with the category id. When none
            // matches, nothing happens.
            for (index in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(index)
                if (tab?.tag == id) {
                    tab.select()
                    // Calling the handler directly makes it run even when the tab was already
                    // selected, since select() would then only report a reselection.
                    controller.tabSelectedListener.onTabSelected(tab)
                    // Only the first tab with a matching tag is used.
                    return
                }
            }
        }
    }
}
