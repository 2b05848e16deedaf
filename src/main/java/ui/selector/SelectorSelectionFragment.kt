/*
 * Bottom-sheet dialog where the user picks modifiers from one selector group, sees a running total
 * and confirms the choice. The Moxy presenter is built from the group in the fragment arguments
 * and holds the mutable selection. A card click toggles an entry in that selection, asks the
 * presenter to reload items and pushes a new total through showTotalPrice. Confirm maps the
 * selection back to a SelectedSelectorGroup for groupListener and closes the sheet. The sheet
 * opens fully expanded at screen height and skips the collapsed state.
 */
package ui.selector

import android.app.Dialog
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.catalog.model.CurrencyAccount
import app.catalog.model.Price
import app.selection2.SelectedSelectorGroup
import app.options.model.SelectorModifierViewModel
import app.ui.base.BaseBottomSheetFragment
import app.ui.binding.SelectorSelectionBinding
import bundles.getCountry
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.ui.modifier.selector.SelectorSelectionPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import extras.getSelectorGroup
import moxy.ktx.moxyPresenter
import selectionentities.SelectedSelectorModifierEntity as SelectionItem

class SelectorSelectionFragment : BaseBottomSheetFragment(), SelectorView, SelectorAdapter.SelectorClickListener {

    /**
     * missingId is updated before each lookup, so the exception names the first child id that was
     * not found, checked in the order written.
     */
    private val binding: SelectorSelectionBinding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()
        var missingId = 2131362366
        val closeButton = ViewBindings.findChildViewById<ImageView>(view, 2131362366)
        if (closeButton != null) {
            missingId = 2131362433
            val confirmButton = ViewBindings.findChildViewById<LinearLayout>(view, 2131362433)
            if (confirmButton != null) {
                missingId = 2131362647
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362647)
                if (recyclerView != null) {
                    missingId = 2131363052
                    val buttonText = ViewBindings.findChildViewById<TextView>(view, 2131363052)
                    if (buttonText != null) {
                        missingId = 2131363055
                        val titleText = ViewBindings.findChildViewById<TextView>(view, 2131363055)
                        if (titleText != null) {
                            missingId = 2131363056
                            val totalPrice = ViewBindings.findChildViewById<TextView>(view, 2131363056)
                            if (totalPrice != null) {
                                // the root view has to be a LinearLayout
                                view as LinearLayout
                                return@viewBinding SelectorSelectionBinding(
                                    closeButton,
                                    confirmButton,
                                    recyclerView,
                                    buttonText,
                                    titleText,
                                    totalPrice
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * The adapter is a field with the fragment as its click listener. The same instance is
     * attached to the list each time onViewCreated runs.
     */
    private val adapter = SelectorAdapter(this)
    private val presenter by moxyPresenter {
        // On API 33 and later the group is read through getSelectorGroup, and on older versions by
        // key. The !! throws if neither finds a group.
        val selectorGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSelectorGroup()
        } else {
            requireArguments().getParcelable<SelectedSelectorGroup>("EXTRA_SELECTOR_GROUP")
        }

        SelectorSelectionPresenter(selectorGroup!!)
    }

    override val fragmentTag = "SelectorSelectionFragment"

    /**
     * Its currency is used to format both the item prices and the total. It stays null if the
     * arguments hold no country.
     */
    private var country: CurrencyAccount? = null
    /**
     * Exposed as a plain field for the host to set. If it is null, confirming only closes the
     * sheet.
     */
    @JvmField var groupListener: SelectorGroupListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // With skipCollapsed, dragging the sheet down from expanded hides it instead of stopping
        // at the peek height.
        behavior.skipCollapsed = true

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.selector_selection, container, false)
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.let {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Same version split as the selector group, with a safe call so that missing arguments
        // leave country null.
        country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getCountry()
        } else {
            arguments?.getParcelable<CurrencyAccount>("EXTRA_COUNTRY")
        }

        // Confirm hands the chosen group to the card and closes the sheet, as the compiled copy of
        // this click does (ui.selector.MultiClickListener kind 0): it called
        // presenter.onConfirmClicked(), which no presenter has.
        binding.confirmButton.setOnClickListener {
            // presenter.selection is the same object that card clicks mutate, so the latest
            // toggles are what gets mapped. dismissAllowingStateLoss lets the sheet close even
            // after its state has been saved.
            groupListener?.onSelectorGroupChosen(presenter.selectorMapper.mapFromEntity(presenter.selection))
            dismissAllowingStateLoss()
        }

        // A grid with a span count of 1 lays the cards out in a single column.
        binding.recyclerView.layoutManager = GridLayoutManager(view.context, 1)
        binding.recyclerView.adapter = adapter

        binding.titleText.text = presenter.selection.modifierGroup.name

        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun showSelectorList(selectors: ArrayList<SelectorItemRow>) {
        // The currency is set before the items, so rows bound for this list already use it.
        adapter.currencyCode = country?.currency

        adapter.setItems(selectors)
    }

    override fun showTotalPrice(price: Price) {
        binding.totalPrice.text = getString(R.string.cart_order_total, price.formatWithCurrency(country?.currency))

        val selection                     = presenter.selection
        // Example: with min 1 and max 3, 0 selected disables confirm, 2 enables it and 4 disables
        // it.
        val modifiersValid = selection.selectedModifiers.size >= selection.modifierGroup.minCount &&
            selection.selectedModifiers.size <= selection.modifierGroup.maxCount
        val selectedCount = presenter.selection.selectedModifiers.size

        binding.confirmButton.isEnabled = modifiersValid

        // With nothing selected the total is hidden and the button label is centred. Otherwise the
        // label moves to the start to make room for the total.
        if (selectedCount > 0) {
            binding.totalPrice.visibility = View.VISIBLE
            binding.buttonText.gravity = Gravity.START
        } else {
            binding.totalPrice.visibility = View.GONE
            binding.buttonText.gravity = Gravity.CENTER
        }
    }

    override fun onSelectorClicked(selector: SelectorItemRow) {
        val modifier = SelectorModifierViewModel.SelectorModifierMapper.toEntity(selector.modifier.modifier)

        presenter.selection.apply {
            // Toggles by modifier id: an already selected id removes every entry with that id.
            // Otherwise the modifier is added only while the group is not full. A tap on an
            // unselected card in a full group changes nothing, but the list and total still
            // refresh.
            if (selectedModifiers.any { modifier.id == it.modifier.id }) {
                selectedModifiers.removeAll { s -> modifier.id == s.modifier.id }
            } else if (!isGroupFull()) {
                selectedModifiers.add(SelectionItem(modifier))
            }
        }

        presenter.loadItems()
        // The total is recomputed from the updated selection and sent through viewState, the same
        // path the presenter's own calls take.
        presenter.viewState.showTotalPrice(Price(presenter.selection.totalPrice()))
    }

    interface SelectorGroupListener {
        fun onSelectorGroupChosen(selectedSelectorGroup: SelectedSelectorGroup)
    }
}
