/*
 * Shows one product in a full-height bottom sheet where the user picks a base, modifier groups and
 * a quantity, then adds the selection to the cart. The presenter is built from the
 * "extra_product_id" argument and drives the view: onShowProductDetails fills the text and base
 * tabs, onDishBaseChange rebuilds the modifier list, and onUpdateTotalPrice and onChangeDishCount
 * refresh the footer. User input flows back the other way. Tab picks call selectBase, and results
 * from the addon, selector and switch pickers are mapped to entities, written into the dish of
 * presenter.selection, then followed by updateDishBase and refreshDish.
 */
package app.product

import selectionentities.SelectedSwitchModifierEntity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.addon.selection.AddonSelectionFragment
import app.catalog.model.CurrencyAccount
import app.catalog.model.Price
import app.catalog.model.Product
import app.catalog.model.Recipe
import app.common.sendEvent
import app.productdetails.modifiers.AddonGroupItem
import app.productdetails.modifiers.ModifierGroupAdapter
import app.productdetails.modifiers.SelectorGroupItem
import app.productdetails.modifiers.SwitchGroupItem
import app.selection.SelectedGroupsViewModel
import app.selection2.SelectedAddonGroup
import app.selection2.SelectedAddonModifier
import app.selection2.SelectedSelectorGroup
import app.selection2.SelectedSelectorModifier
import app.selection2.SelectedSwitchGroup
import app.ui.base.BaseBottomSheetFragment
import ui.selector.SelectorSelectionFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentProductDetailsBinding
import com.pelraro.feat.ui.productdetails.ProductDetailsPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import app.dialogs.AlertDialogs
import events.AppEvent
import kotlinx.coroutines.launch
import logging.LoggerHolder
import moxy.ktx.moxyPresenter
import moxy.presenterScope

class ProductDetailsFragment :
    BaseBottomSheetFragment(),
    ProductDetailsView,
    View.OnClickListener,
    TabLayout.OnTabSelectedListener,
    ModifierGroupAdapter.ModifierGroupClickListener,
    AddonSelectionFragment.AddonGroupCallback,
    SelectorSelectionFragment.SelectorGroupListener {

    /**
     * Backing value for fragmentTag, which the base class reads as this screen's tag.
     */
    private val screenTag = "ProductDetailsFragment"
    override val fragmentTag: String get() = screenTag

    /**
     * Built lazily on first access; a missing "extra_product_id" argument throws
     * NullPointerException, so the fragment must be created with that argument set.
     */
    private val presenter by moxyPresenter {
        ProductDetailsPresenter(
            arguments?.getString("extra_product_id")
                ?: throw NullPointerException("productId is required property")
        )
    }
    /**
     * Binds to the view inflated in onCreateView, so it is usable only while that view exists.
     */
    private val binding by viewBinding(FragmentProductDetailsBinding::bind)

    /**
     * Stays null until onCountryExtracted runs; it is forwarded as EXTRA_COUNTRY to both picker
     * dialogs.
     */
    private var country: CurrencyAccount? = null
    @JvmField var popupWindow: PopupWindow? = null

    /**
     * Assigned in onViewCreated; onDishBaseChange reads it, so a call that arrives before the view
     * exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var modifierAdapter: ModifierGroupAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every child fragment attached later, including the picker dialogs opened below, passes
        // through ParentAttachCallback, which is built with this fragment.
        childFragmentManager.addFragmentOnAttachListener(ParentAttachCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, so the screen-open event is sent again each time the fragment is
        // recreated.
        sendEvent(AppEvent.OpenScreenEvent(getString(R.string.tag_product_details)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated by hand here; the viewBinding delegate binds to this view afterwards.
        return inflater.inflate(R.layout.fragment_product_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            stlProductDetailsBasisSelector.addOnTabSelectedListener(this@ProductDetailsFragment)

            modifierAdapter = ModifierGroupAdapter(this@ProductDetailsFragment)
            modifiersList.adapter = modifierAdapter

            minusButton.setOnClickListener(this@ProductDetailsFragment)
            plusButton.setOnClickListener(this@ProductDetailsFragment)
            addToCart.setOnClickListener(this@ProductDetailsFragment)

            // Shows the quantity of an existing selection, or 1 while the presenter has none.
            countText.text = (presenter.selection?.quantity ?: 1).toString()

            // Defaults to false when arguments are absent or lack the key; the let turns the
            // nullable Boolean into a plain one.
            val isInTheStopList = arguments?.getBoolean("extra_is_in_the_stop_list", false).let { it ?: false }
            // A stop-listed product cannot be added to the cart, shows a centred message instead,
            // and hides its price.
            if (isInTheStopList) {
                addToCart.isEnabled = false
                stopListMessage.text = resources.getText(R.string.stop_list_product)
                stopListMessage.gravity = Gravity.CENTER
                tvProductDetailsPrice.visibility = View.GONE
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With skipCollapsed set, dragging the expanded sheet down hides it instead of stopping at
        // a collapsed height.
        behavior.skipCollapsed = true
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The fragment view's parent is the sheet container; if it is not a ViewGroup, sizing is
        // skipped.
        val sheet = requireView().parent as? ViewGroup ?: return
        // Full height, expanded state and a peek height equal to the screen height (system display
        // metrics) together keep the sheet full screen in every state.
        sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onDishBaseChange(selectedDishBase: SelectedGroupsViewModel, country: CurrencyAccount?) {
        // The placeholder shows while loading, on a load error, and as the fallback when the base
        // has no description url.
        binding.ivProductDetailsImage.load(selectedDishBase.constructorBase.description?.url) {
            precision(Precision.EXACT)
            placeholder(R.drawable.ic_product_placeholder)
            error(R.drawable.ic_product_placeholder)
            fallback(R.drawable.ic_product_placeholder)
            scale(Scale.FILL)
        }
        // formatLabel returning null hides the weight line; otherwise its text is shown.
        selectedDishBase.constructorBase.formatLabel().let {
            binding.tvProductDetailsWeight.isVisible = it != null
            binding.tvProductDetailsWeight.text = it
        }

        // Addon, selector and switch groups are merged into one list and ordered by compareGroups.
        // Each group is wrapped in its matching adapter item, and mapNotNull drops any group of
        // another type.
        val selectedGroups = (selectedDishBase.addonGroups + selectedDishBase.selectorGroups + selectedDishBase.groups)
            .sortedWith(Comparator { first, second -> selectedDishBase.compareGroups(first, second) })
            .mapNotNull {
                when (it) {
                    is SelectedSelectorGroup -> SelectorGroupItem(SelectedSelectorGroup.`copy$default`(it, null, 2))
                    is SelectedAddonGroup -> AddonGroupItem(SelectedAddonGroup.`copy$default`(it, null, 2))
                    is SelectedSwitchGroup -> SwitchGroupItem(SelectedSwitchGroup(it.modifierGroup, it.selectedModifier))
                    else -> null
                }
            }

        // The list is only replaced when a country is given; with null the adapter keeps its
        // previous items. selectedGroupId takes the country's currency.
        if (country != null) {
            modifierAdapter.selectedGroupId = country.currency
            modifierAdapter.setItems(selectedGroups)
        }
    }


    /**
     * Cached only for the pickers; price formatting receives its country through
     * onUpdateTotalPrice.
     */
    override fun onCountryExtracted(country: CurrencyAccount?) {
        this.country = country
    }

    override fun onShowProductDetails(dish: Recipe) = with(binding) {
        // The open-dish event is run through taskController under the key "productOpenEvent".
        taskController.execute("productOpenEvent") {
            sendEvent(AppEvent.OpenDishEvent(dish))
        }

        // The icon is hidden only when all four nutritionFacts bounds are exactly 0.0; for example
        // minLat 0.0 with maxLat 1.5 still shows it.
        iconBinding.root.isVisible =
            !(dish.nutritionFacts.run { minLat == 0.0 && minLng == 0.0 && maxLat == 0.0 && maxLng == 0.0 })
        iconBinding.root.setOnClickListener(DishPopupClickListener(this@ProductDetailsFragment, 0, dish))

        nameText.text = dish.name
        descriptionText.text = dish.description

        // An empty ingredient list hides both the composition text and its remove view.
        val ingredients = dish.ingredients
        if (ingredients.isNotEmpty()) {
            // Mended: the entries were joined by their object names; the composition is their ingredients' names.
            tvProductDetailsCompositionDescription.text = ingredients.joinToString(", ") { it.ingredient.name }
        } else {
            tvProductDetailsCompositionDescription.isGone = true
            tvProductDetailsCompositionRemove.isGone = true
        }

        val bases = dish.bases

        // The tab tag stores the base id, which onTabSelected reads back to select that base.
        fun addBasisTab(
            tabLayout: TabLayout,
            basis: Product
        ) {
            val tab = tabLayout.newTab()
            tab.text = basis.name
            tab.tag = basis.id
            tabLayout.addTab(tab)
        }

        // Tabs appear only for two or more bases, and removeAllTabs runs first so a repeated call
        // does not duplicate them. TabLayout selects the first tab added to an empty layout, so
        // onTabSelected fires for the first base. With zero or one base, the label and selector
        // are hidden.
        if (bases.size > 1) {
            stlProductDetailsBasisSelector.removeAllTabs()
            tvProductDetailsBasis.text = dish.basesName
            bases.forEach {
                addBasisTab(
                    stlProductDetailsBasisSelector,
                    it
                )
            }
        } else {
            tvProductDetailsBasis.isGone = true
            stlProductDetailsBasisSelector.isGone = true
        }
    }

    /**
     * Fills the same details, but the image comes from the dish itself rather than a selected
     * base, and the weight line stays hidden.
     */
    override fun setDishInStopList(dish: Recipe) {
        onShowProductDetails(dish)
        binding.ivProductDetailsImage.load(dish.image?.url) {
            precision(Precision.EXACT)
            placeholder(R.drawable.ic_product_placeholder)
            error(R.drawable.ic_product_placeholder)
            fallback(R.drawable.ic_product_placeholder)
            scale(Scale.FILL)
        }
        binding.tvProductDetailsWeight.isGone = true
    }

    /**
     * The progress bar and the content plus footer are shown in turn, never together.
     */
    override fun onShowProductLoadingProgress(isShow: Boolean) = with(binding) {
        pbProductDetailsProgress.isVisible = isShow
        nsvProductDetails.isVisible = isShow.not()
        llProductDetailsDishAddContainer.isVisible = isShow.not()
    }

    /**
     * Shows an error dialog whose repeat button retries the load.
     */
    override fun onConnectionError(title: String, message: String) {
        val context = requireContext()
        val alertDialog = AlertDialogs.builder(context).apply {
            imageRes = R.drawable.ic_error
            this.title = title
            description = message
            primaryButtonText = requireContext().getString(R.string.repeat)
            // Retry reloads and shows the dish in the presenter's scope (it called loadDish, which
            // only fetched it: the card stayed empty). dismissAllowingStateLoss lets the dialog
            // close even after state has been saved.
            primaryAction = {
                presenter.presenterScope.launch { presenter.loadDishSuspend() }
                it.dismissAllowingStateLoss()
            }
        }.build()
        // Shown in the child fragment manager, tagged with the dialog's own log tag.
        alertDialog.show(childFragmentManager, alertDialog.getLogTag())
    }

    override fun onUpdateTotalPrice(price: Price, country: CurrencyAccount?) {
        // With no country, a null currency is passed to formatWithCurrency.
        binding.tvProductDetailsPrice.text = price.formatWithCurrency(country?.currency)
    }

    override fun onChangeDishCount(count: Int) {
        binding.countText.text = count.toString()
    }

    /**
     * Only String tags trigger selectBase; addBasisTab sets each tag to a base id.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val tag = tab.tag
        if (tag is String) {
            presenter.selectBase(tag)
        }
    }

    /**
     * Nothing to do when a tab loses selection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Reselecting the current base needs no reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * Maps the picked group to an entity and swaps it into the dish only if the base has an option
     * with that group id. It removes any old entry for that id first, so each group keeps at most
     * one entry. With no match the dish is unchanged, but the base is still updated and the dish
     * refreshed.
     */
    override fun onAddonGroupSelected(group: SelectedAddonGroup) {
        sendEvent(AppEvent.AddAddonEvent())

        presenter.addonGroupMapper.mapToEntity(group).also { groupEntity ->
            presenter.selection?.dish?.also { dishEntity ->
                val groupId = groupEntity.modifierGroup.id

                for (option in dishEntity.dishBase.options) {
                    if (option.id == groupId) {
                        dishEntity.addons.removeAll { it.modifierGroup.id == groupId }

                        dishEntity.addons.add(groupEntity)
                        break
                    }
                }
            }
        }
        presenter.updateDishBase()
        presenter.refreshDish()
    }

    /**
     * The tag check keeps a second addon picker from opening while one is already attached.
     */
    override fun onAddonGroupClick(addonItem: AddonGroupItem) {
        if (childFragmentManager.findFragmentByTag("AddonSelectionFragment") == null) {
            // The picker gets a new ArrayList of modifiers built with SelectedAddonModifier.copy,
            // not the item's own list.
            val preparedGroup = addonItem.modifierGroup.run {
                SelectedAddonGroup(modifierGroup, ArrayList(selectedModifiers.map { SelectedAddonModifier.copy(it) }))
            }

            val addonSelectionFragment = AddonSelectionFragment()
            addonSelectionFragment.arguments = Bundle().apply {
                putParcelable("EXTRA_ADDON_GROUP", preparedGroup)
                putParcelable("EXTRA_COUNTRY", country)
            }
            addonSelectionFragment.showDialog(childFragmentManager)
        }
    }

    /**
     * Same flow as the addon result, but the group is matched against dishBase.modifierGroups and
     * stored in selectorGroups.
     */
    override fun onSelectorGroupChosen(group: SelectedSelectorGroup) {
        sendEvent(AppEvent.AddAddonEvent())

        presenter.selectorGroupMapper.mapToEntity(group).also { groupEntity ->
            presenter.selection?.dish?.also { dishEntity ->
                val groupId = groupEntity.modifierGroup.id

                for (option in dishEntity.dishBase.modifierGroups) {
                    if (option.id == groupId) {
                        dishEntity.selectorGroups.removeAll { it.modifierGroup.id == groupId }

                        dishEntity.selectorGroups.add(groupEntity)
                        break
                    }
                }
            }
        }
        presenter.updateDishBase()
        presenter.refreshDish()
    }

    /**
     * The tag check keeps a second selector picker from opening while one is already attached.
     */
    override fun onSelectorGroupClick(selectorItem: SelectorGroupItem) {
        if (childFragmentManager.findFragmentByTag("SelectorSelectionFragment") == null) {
            // Each selected modifier is rebuilt as a new SelectedSelectorModifier from its
            // modifier, in a new list.
            val preparedGroup = selectorItem.modifierGroup.run {
                SelectedSelectorGroup(modifierGroup, ArrayList(selectedModifiers.map {
                    SelectedSelectorModifier(it.modifier)
                }))
            }

            val selectorSelectionFragment = SelectorSelectionFragment()
            selectorSelectionFragment.arguments = Bundle().apply {
                putParcelable("EXTRA_SELECTOR_GROUP", preparedGroup)
                putParcelable("EXTRA_COUNTRY", country)
            }
            selectorSelectionFragment.showDialog(childFragmentManager)
        }
    }

    /**
     * The modifier whose id equals selectedId becomes the selected one; if none matches, the
     * mapper's selection stays. The entity replaces the switch entry for its group only when
     * dishBase.ingredients holds that group id.
     */
    override fun onSwitchGroupTabSelected(switchItem: SwitchGroupItem, selectedId: String) {
        presenter.switchGroupMapper.mapToEntity(switchItem.modifierGroup).also { groupEntity ->
            groupEntity.modifierGroup.modifiers.find { it.id == selectedId }?.also { groupEntity.selectedModifier = SelectedSwitchModifierEntity(it) }

            presenter.selection?.dish?.also { dishEntity ->
                val groupId = groupEntity.modifierGroup.id

                for (option in dishEntity.dishBase.ingredients) {
                    if (option.id == groupId) {
                        dishEntity.switches.removeAll { it.modifierGroup.id == groupId }

                        dishEntity.switches.add(groupEntity)
                        break
                    }
                }
            }
        }
        presenter.updateDishBase()
        presenter.refreshDish()
    }

    /**
     * Each button is matched by its view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.minusButton.id -> {
                presenter.selection?.also {
                    // The quantity never drops below 1; pressing minus at 1 changes nothing and
                    // triggers no refresh.
                    if (it.quantity > 1) {
                        it.quantity--

                        presenter.viewState.onChangeDishCount(it.quantity)
                        presenter.refreshDish()
                    }
                }
            }

            binding.plusButton.id -> {
                presenter.selection?.also {
                    // Plus has no upper bound; each press updates the count text and refreshes the
                    // dish.
                    it.quantity++

                    presenter.viewState.onChangeDishCount(it.quantity)
                    presenter.refreshDish()
                }
            }

            // A missing selection throws inside the try and is only logged, like any error from
            // addProduct.
            binding.addToCart.id -> {
                try {
                    val selectedDish = presenter.selection ?: throw NullPointerException("selectedDish is null")
                    presenter.addSelectedProductToCartUseCase.cartRepository.addProduct(selectedDish)
                    sendEvent(AppEvent.LinkEvent("add_to_cart_card"))
                } catch (e: Exception) {
                    e.message
                    LoggerHolder.logger?.logError("ProductDetailsPresenter", e)
                }
                // The sheet closes whether or not the product was added.
                dismiss()
            }
        }
    }

}
