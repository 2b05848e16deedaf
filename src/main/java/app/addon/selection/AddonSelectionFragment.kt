/*
 * Runs a full-height bottom sheet where the user sets quantities of the add-ons in one modifier
 * group. The presenter is built from the SelectedAddonGroup argument. The fragment serves as both
 * its Moxy view (showAddons, showPrice) and the adapter's count listener. Each plus or minus click
 * updates the presenter's selection, asks it to rebuild the list and then shows the new total.
 * Confirm maps the selection back to a SelectedAddonGroup for the callback. The country argument
 * is read in onViewCreated, and list display depends on it.
 */
package app.addon.selection

import addonselection.AddonSelectionView
import com.pelraro.feat.ui.modifier.addon.AddonSelectionPresenter
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.catalog.model.CurrencyAccount
import app.catalog.model.Price
import app.options.model.AddonModifierViewModel
import app.selection2.SelectedAddonGroup
import app.ui.base.BaseBottomSheetFragment
import app.ui.decoration.ItemDividerDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentAddonSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import moxy.ktx.moxyPresenter
import kotlin.math.roundToInt

internal class AddonSelectionFragment : BaseBottomSheetFragment(), AddonSelectionView,
    AddonSelectionAdapter.ItemChangeCountListener {

    /**
     * Stays null until onViewCreated reads it from the arguments, and showAddons drops any list
     * that arrives while it is null.
     */
    var country: CurrencyAccount? = null

    private val binding by viewBinding(FragmentAddonSelectionBinding::bind)
    private val adapter = AddonSelectionAdapter(this)
    /**
     * The lambda runs when Moxy first creates the presenter. The group argument is required,
     * because the !! below throws if it is absent.
     */
    private val presenter by moxyPresenter {
        val bundle = requireArguments()
        // From API 33 the typed getParcelable overload is used, and older versions fall back to
        // the deprecated one.
        val addonGroup = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(EXTRA_ADDON_GROUP, SelectedAddonGroup::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<SelectedAddonGroup>(EXTRA_ADDON_GROUP)
        }
        AddonSelectionPresenter(addonGroup!!)
    }

    /**
     * Can be null, in which case confirming only dismisses the sheet.
     */
    @JvmField var listener: AddonGroupCallback? = null

    override val fragmentTag: String = "AddonSelectionFragment"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        behavior.isDraggable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_addon_selection, container, false)

    override fun onStart() {
        super.onStart()
        val view = requireView()
        (view.parent as? ViewGroup)?.apply {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again on every view creation, not only on the first.
        country = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(EXTRA_COUNTRY, CurrencyAccount::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<CurrencyAccount>(EXTRA_COUNTRY)
        }

        binding.run {
            ivClose.setOnClickListener { dismiss() }
            rvAddons.adapter = adapter
            tvTitle.text = presenter.selection.modifierGroup.name
            // 16dp is converted to pixels with the system density, so a density of 2.75 gives 44
            // px of side inset; the divider below is 1dp, which comes to 2.75 px.
            val horizontalPadding =
                (16f * Resources.getSystem().displayMetrics.density).roundToInt()
            rvAddons.addItemDecoration(
                ItemDividerDecoration(
                    requireContext(),
                    1f * Resources.getSystem().displayMetrics.density,
                    Rect(horizontalPadding, 0, horizontalPadding, 0)
                )
            )
            // Confirm hands the group (mapped back from the presenter's entity) to the listener, if
            // one is set, and closes the sheet, as the compiled copy of this click does
            // (ui.listeners.ActionClickListener kind 1); it handed on the entity and stayed open.
            layoutConfirm.setOnClickListener {
                listener?.onAddonGroupSelected(presenter.addonGroupMapper.mapFromEntity(presenter.selection))
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onIncrementClicked(item: AddonSelectionRvItem) {
        // The new count is the item's shown count plus one, so 2 becomes 3.
        val quantity = item.selected.quantity + 1
        val entity = AddonModifierViewModel.AddonModifierMapper.toEntity(item.selected.modifier)
        val selection = presenter.selection
        // The selection must be updated first, because updateAddons and totalPrice both read from
        // it. The modifier is mapped to an entity so the selection can match it.
        selection.update(quantity, entity)
        presenter.updateAddons()
        // Going through the Moxy view state delivers the total to this fragment's showPrice.
        presenter.viewState.showPrice(Price(selection.totalPrice()))
    }

    override fun onDecrementClicked(item: AddonSelectionRvItem) {
        // Because the minus button is disabled at zero, the count that reaches here is at least 1,
        // so 1 becomes 0.
        val quantity = item.selected.quantity - 1
        val entity = AddonModifierViewModel.AddonModifierMapper.toEntity(item.selected.modifier)
        val selection = presenter.selection
        selection.update(quantity, entity)
        presenter.updateAddons()
        presenter.viewState.showPrice(Price(selection.totalPrice()))
    }

    override fun showAddons(addons: List<AddonSelectionRvItem>) {
        // Both the currency and the items are applied only once country is known, so the currency
        // is in place before binding.
        country?.let {
            adapter.currencyCode = it.currency
            adapter.setItems(addons)
        }
    }

    override fun showPrice(price: Price) {
        binding.tvAddonSelectionTotalPrice.text =
            getString(
                R.string.delivery_basket_awaiting_payment_message,
                price.formatWithCurrency(country?.currency)
            )
        val selectedModifiers = presenter.selection.selectedModifiers
        // The total is shown only when at least one modifier is selected, and the hint is centred
        // while nothing is selected.
        binding.tvAddonSelectionTotalPrice.isVisible = selectedModifiers.isNotEmpty()
        binding.tvHint.gravity = if (selectedModifiers.isEmpty()) {
            Gravity.CENTER
        } else {
            Gravity.START
        }
    }

    /**
     * Receives the confirmed group and is implemented by whoever opens the sheet.
     */
    interface AddonGroupCallback {
        fun onAddonGroupSelected(addonGroup: SelectedAddonGroup)
    }

    companion object {
        /**
         * Argument keys under which the group and the currency account are stored in the
         * fragment's arguments.
         */
        private const val EXTRA_ADDON_GROUP = "EXTRA_ADDON_GROUP"
        private const val EXTRA_COUNTRY = "EXTRA_COUNTRY"
    }
}
