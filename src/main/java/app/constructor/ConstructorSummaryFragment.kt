/*
 * Shows the chosen constructor's name, picture, count and total price, together with a list of its
 * addon groups. It routes button and addon clicks straight into the presenter's mappers, use cases
 * and view state. The presenter pushes summary items and selection info back through the
 * ConstructorSummaryView callbacks. The adapter and the currency are both set in onViewCreated, so
 * updates that arrive earlier reach no list. A completed add goes out through listener, whose
 * interface extends ConstructorSheetView and adds a group-selection callback.
 */
package app.constructor

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.selection.ConstructorSelection
import app.constructor.sheet.ConstructorSheetView
import app.catalog.model.Price
import app.ui.base.BaseMvpFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.load
import coil.size.Scale

import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentConstructorSummaryBinding
import com.pelraro.feat.ui.constructor.summary.ConstructorSummaryPresenter
import com.pelraro.feat.ui.constructor.summary.getSelectedConstructor

import moxy.ktx.moxyPresenter

/**
 * Android implementation for ConstructorSummaryView.
 */
class ConstructorSummaryFragment :
    BaseMvpFragment(R.layout.fragment_constructor_summary),
    ConstructorSummaryView, View.OnClickListener,
    ConstructorSummaryAdapter.ConstructorSummaryListener {

    /**
     * Callback contract for whoever hosts this fragment; on top of ConstructorSheetView, it
     * receives onConstructorAdded and onAddonSelected.
     */
    interface SummaryListener: ConstructorSheetView {

        /**
         * addonId may be null; onGroupClicked passes its nullable groupId argument through here
         * unchanged.
         */
        fun onAddonSelected(groupId: String, addonId: String?)
    }

    /**
     * The presenter comes from the Moxy delegate rather than being built per view, and viewState
     * calls go back into this fragment's ConstructorSummaryView methods.
     */
    private val presenter by moxyPresenter { ConstructorSummaryPresenter() }
    private val binding by viewBinding(FragmentConstructorSummaryBinding::bind)

    /**
     * Stays null until setup runs from onViewCreated, so any earlier summary update is dropped by
     * the safe calls.
     */
    private var adapter: ConstructorSummaryAdapter? = null
    var listener: SummaryListener? = null
    /**
     * Read from the "extra_currency" argument; it is used both to format the price and as the
     * adapter's highlightQuery, and may be null.
     */
    private var currency: String? = null

    override val fragmentTag: String get() {
        return "ConstructorSummaryFragment"
    }

    override fun onConstructorWasAdded() {
        listener?.onConstructorAdded()
    }

    override fun onUpdateSummary(list: List<ConstructorSummaryViewItem>) {
        adapter?.highlightQuery = currency
        adapter?.setItems(list)
    }

    override fun onUpdateSelectedConstructorInfo(info: ConstructorSelection) {
        binding.run {
            counter.text = info.count.toString()
            // The total is count times the maximum amount, for example a count of 3 and an amount
            // of 150 give Price(450) formatted with the currency.
            priceInfo.text = Price(info.count * info.maximum.amount).formatWithCurrency(currency)
            title.text = info.selectionInfo.name
            // The same drawable stands in while loading, on error and for a missing image.
            ivConstructorSummaryPic.load(info.selectionInfo.image?.url) {
                placeholder(2131231133)
                error(2131231133)
                fallback(2131231133)
                scale(Scale.FILL)
            }
        }
    }

    /**
     * Raises one addon's quantity by one and saves it through the use case. It then reloads the
     * selection and refreshes that group's collection, in that order.
     */
    override fun onAddClicked(addonItem: ConstructorSummaryAddonItem) {
        presenter.run {
            val groupId = addonItem.parentGroupId
            val modifier = modifierMapper.mapToEntity(addonItem.selectedAddon)
            // The clamp keeps the quantity within 0..maxCount, so at maxCount 3 the value stays at
            // 3; coerceIn throws if maxCount is negative.
            modifier.quantity = (modifier.quantity + 1).coerceIn(0, modifier.modifier.maxCount)
            changeModifierQuantityUseCase.execute(groupId, modifier)
            loadSelectedConstructor()
            updateCollection(groupId)
        }
    }

    /**
     * Mirror of onAddClicked that lowers the quantity instead.
     */
    override fun onRemoveClicked(addonItem: ConstructorSummaryAddonItem) {
        presenter.run {
            val groupId = addonItem.parentGroupId
            val modifier = modifierMapper.mapToEntity(addonItem.selectedAddon)
            // At quantity 0 the result -1 is clamped back to 0, so repeated removals stop at zero.
            modifier.quantity = (modifier.quantity - 1).coerceIn(0, modifier.modifier.maxCount)
            changeModifierQuantityUseCase.execute(groupId, modifier)
            loadSelectedConstructor()
            updateCollection(groupId)
        }
    }

    /**
     * Dispatches on view id for the three buttons registered in setup; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.minus.id -> presenter.run {
                val selectedConstructor = getSelectedConstructor()
                // The quantity never goes below one.
                if (selectedConstructor.count > 1) {
                    // The count is changed on the object returned by getSelectedConstructor, and
                    // the view is redrawn directly without reloading through the presenter.
                    selectedConstructor.count--
                    viewState.onUpdateSelectedConstructorInfo(selectedConstructor)
                }
            }

            binding.plus.id -> presenter.run {
                val selectedConstructor = getSelectedConstructor()
                // Unlike minus, this has no upper bound.
                selectedConstructor.count++
                viewState.onUpdateSelectedConstructorInfo(selectedConstructor)
            }

            // Maps the current selection to a product and adds it through the use case's
            // repository. onConstructorWasAdded then forwards the result to
            // listener.onConstructorAdded.
            binding.addBtn.id -> presenter.run {
                val addToCartUseCase = addSelectedProductToCartUseCase
                val product = constructorMapper.mapToEntity(getSelectedConstructor())
                addToCartUseCase.cartRepository.addProduct(product)
                viewState.onConstructorWasAdded()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Yields null when the fragment has no arguments or the key is absent.
        currency = arguments?.getString("extra_currency")
        binding.setup()
    }

    override fun onGroupClicked(group: ConstructorSummaryGroupItem, groupId: String?) {
        listener?.onAddonSelected(group.id, groupId)
    }

    private fun FragmentConstructorSummaryBinding.setup() {
        // The fragment is passed as ConstructorSummaryListener, so add, remove and group clicks in
        // rows come back to the overrides above.
        adapter = ConstructorSummaryAdapter(requireContext(), this@ConstructorSummaryFragment)
        modifiers.layoutManager = LinearLayoutManager(requireContext())
        modifiers.adapter = adapter
        modifiers.addItemDecoration(ConstructorSummaryDividerDecoration())
        minus.setOnClickListener(this@ConstructorSummaryFragment)
        plus.setOnClickListener(this@ConstructorSummaryFragment)
        addBtn.setOnClickListener(this@ConstructorSummaryFragment)
    }
}
