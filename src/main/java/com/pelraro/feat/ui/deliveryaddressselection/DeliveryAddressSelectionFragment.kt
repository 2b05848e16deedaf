/*
 * Drives the delivery address screen: the presenter picks an AddressState, and onSwitchState turns
 * it into the visibility of the address input, the conditions list, the details container, the
 * warning and the two buttons. User actions are forwarded to the nullable listener: button clicks,
 * edits in the apartment, entrance, floor and housing fields, the switch and the input's end icon.
 * updateDeliveryPrices turns a tariff into up to two condition rows, stores them in
 * presenter.suggestions and in the adapter, then asks the presenter to show its state again. The
 * fragment reads and writes presenter fields directly, namely addressState, isAddressLoading,
 * isSearching and suggestions. The adapter exists only after onViewCreated, so price updates made
 * before that reach the presenter but not the list.
 */
package com.pelraro.feat.ui.deliveryaddressselection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import moxy.presenterScope
import app.catalog.model.CurrencyAccount
import app.catalog.model.DeliveryTariff
import app.common.CommonUtils
import app.ui.base.BaseMvpFragment
import app.ui.binding.FragmentDeliveryAddressSelectionBinding
import app.ui.deliveryaddressselection.EndIconClickListener as ClickDispatcher
import app.ui.deliveryaddressselection.loadCurrentCountryCoroutine
import app.ui.deliveryaddressselection.DeliveryAddressFocusListener as DeliveryAddressSelectionFocusListener

class DeliveryAddressSelectionFragment :
    BaseMvpFragment(R.layout.fragment_delivery_address_selection),
    DeliveryAddressSelectionView,
    View.OnClickListener,
    OnConditionClickListener {

    /**
     * Serves both as the log tag in onClick and as the value returned by fragmentTag.
     */
    private val tag: String = "DeliveryAddressSelectionFragment"
    /**
     * The presenter comes from the Moxy delegate, and its fields are read synchronously in click
     * handlers and in onSwitchState.
     */
    val presenter by moxyPresenter { DeliveryAddressSelectionPresenter() }
    /**
     * Every forwarding call goes through a safe call, so while no listener is set, clicks, edits
     * and condition taps do nothing.
     */
    @JvmField var listener: DeliveryAddressSelectionScreen? = null

    // Looks up every required child of the root view; a missing one is reported by its resource name
    val binding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()

        // Returning Nothing lets each elvis branch type-check, so every lookup below yields a
        // non-null view or throws with the resource name in the message.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnDeliveryAddressSelectionMain =
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.mainButton) ?: missingView(R.id.mainButton)
        val btnDeliveryAddressSelectionOpenRestaurants =
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.openRestaurantsButton)
                ?: missingView(R.id.openRestaurantsButton)
        val addressInput =
            ViewBindings.findChildViewById<TextInputEditText>(view, 2131362090) ?: missingView(2131362090)
        val etDeliveryAddressSelectionApartment =
            ViewBindings.findChildViewById<TextInputEditText>(view, 2131362091) ?: missingView(2131362091)
        val etDeliveryAddressSelectionEntrance =
            ViewBindings.findChildViewById<TextInputEditText>(view, 2131362092) ?: missingView(2131362092)
        val etDeliveryAddressSelectionFloor =
            ViewBindings.findChildViewById<TextInputEditText>(view, 2131362093) ?: missingView(2131362093)
        val etDeliveryAddressSelectionHousing =
            ViewBindings.findChildViewById<TextInputEditText>(view, 2131362094) ?: missingView(2131362094)
        val frameLayout =
            ViewBindings.findChildViewById<FrameLayout>(view, 2131362194) ?: missingView(2131362194)
        val llDeliveryAddressSelectionDetailsContainer =
            ViewBindings.findChildViewById<LinearLayout>(view, 2131362406) ?: missingView(2131362406)
        // These lookups only enforce that the views exist; their results are discarded and are not
        // passed to the binding.
        ViewBindings.findChildViewById<LinearLayout>(view, 2131362407) ?: missingView(2131362407)
        ViewBindings.findChildViewById<LinearLayout>(view, 2131362408) ?: missingView(2131362408)
        val rvDeliveryAddressSelectionConditions =
            ViewBindings.findChildViewById<RecyclerView>(view, 2131362627) ?: missingView(2131362627)
        val switchView =
            ViewBindings.findChildViewById<SwitchMaterial>(view, 2131362757) ?: missingView(2131362757)
        val tableLayout =
            ViewBindings.findChildViewById<TableLayout>(view, 2131362759) ?: missingView(2131362759)
        val tilDeliveryAddressSelection =
            ViewBindings.findChildViewById<TextInputLayout>(view, 2131362797) ?: missingView(2131362797)
        val apartmentLayout =
            ViewBindings.findChildViewById<TextInputLayout>(view, 2131362798) ?: missingView(2131362798)
        ViewBindings.findChildViewById<TextInputLayout>(view, 2131362799) ?: missingView(2131362799)
        ViewBindings.findChildViewById<TextInputLayout>(view, 2131362800) ?: missingView(2131362800)
        ViewBindings.findChildViewById<TextInputLayout>(view, 2131362801) ?: missingView(2131362801)
        val tvDeliveryAddressSelectionWarning =
            ViewBindings.findChildViewById<TextView>(view, 2131362925) ?: missingView(2131362925)
        // the root view must be a FrameLayout
        view as FrameLayout
        // The arguments are positional: fifteen views, and the root FrameLayout is not among them.
        FragmentDeliveryAddressSelectionBinding(
            btnDeliveryAddressSelectionMain,
            btnDeliveryAddressSelectionOpenRestaurants,
            addressInput,
            etDeliveryAddressSelectionApartment,
            etDeliveryAddressSelectionEntrance,
            etDeliveryAddressSelectionFloor,
            etDeliveryAddressSelectionHousing,
            frameLayout,
            llDeliveryAddressSelectionDetailsContainer,
            rvDeliveryAddressSelectionConditions,
            switchView,
            tableLayout,
            tilDeliveryAddressSelection,
            apartmentLayout,
            tvDeliveryAddressSelectionWarning
        )
    }
    /**
     * Stays null until onViewCreated creates it, and the safe call in updateDeliveryPrices skips
     * the list update until then.
     */
    private var conditionsAdapter: ConditionAdapter? = null

    /**
     * Returns the same string that onClick uses as its log tag.
     */
    override val fragmentTag get() = tag

    /**
     * Passes the tapped row's type together with the last value given to onCountryExtracted, which
     * is null if that has not happened yet.
     */
    override fun onConditionClick(conditionType: ConditionItem.ConditionType) {
        listener?.showConditionValue(conditionType, this.address)
    }

    /**
     * Kept only so that later condition taps can pass it to the listener.
     */
    override fun onCountryExtracted(result: CurrencyAccount) {
        address = result
    }

    /**
     * Builds the minimum-order row and the delivery-price row, drops whichever cannot be formed,
     * and pushes the result to the presenter and the adapter; the account only supplies the
     * currency, and a null account passes a null currency.
     */
    fun updateDeliveryPrices(
        tariff: DeliveryTariff?,
        account: CurrencyAccount?
    ) {
        // A null tariff or an empty tier list yields no delivery row. With several tiers the text
        // is a range from minPrice() to the highest tier price by amount, for example prices 100
        // and 300 give "delivers_from" followed by 100-300 and the currency. With one tier it is
        // "free" or "delivers_from" followed by the minimum.
        val deliveryPrice = tariff?.let { nnTariff ->
            nnTariff.tiers.takeIf { it.isNotEmpty() }?.run {
                if (nnTariff.tiers.size > 1) {
                    // Any null minimum or maximum makes the run block return null, so no delivery
                    // row is created.
                    val min = nnTariff.minPrice() ?: return@run null
                    val max = nnTariff.tiers.map { it.price }.maxByOrNull { it.amount } ?: return@run null
                    return@run "${requireContext().getString(R.string.delivers_from)} ${min.format2()}-${max.formatWithCurrency(account?.currency)}"
                } else {
                    val min = nnTariff.minPrice() ?: return@run null
                    // The amount is compared after toInt(), so any amount whose integer part is
                    // zero is shown as free.
                    if (min.amount.toInt() == 0) {
                        return@run requireContext().getString(R.string.free)
                    } else {
                        return@run "${requireContext().getString(R.string.delivers_from)} ${min.format2()}"
                    }
                }
            }
        }?.let { ConditionItem(ConditionItem.ConditionType.TYPE_DELIVERY_PRICE, it) }

        // The minimum-order row needs non-empty tiers and a non-null minThreshold(); otherwise it
        // is omitted.
        val orderPrice =
            tariff?.let { nnTariff ->
                nnTariff.tiers.takeIf { it.isNotEmpty() }?.run {
                    val min = nnTariff.minThreshold() ?: return@run null
                    return@run requireContext().getString(R.string.orders_from, min.formatWithCurrency(account?.currency))
                }
            }?.let { ConditionItem(ConditionItem.ConditionType.TYPE_MIN_ORDER_PRICE, it) }

        // The minimum-order row comes first when present; the list may be empty when no tariff or
        // no data is available.
        val array = listOfNotNull(orderPrice, deliveryPrice)
        // launch returns immediately, so the country load runs alongside the steps below and is
        // not awaited.
        presenter.presenterScope.launch(block = loadCurrentCountryCoroutine(presenter))
        // The suggestions are replaced rather than appended, and onSwitchState shows the
        // conditions list only when this list is non-empty in the correct-address state.
        presenter.suggestions.clear()
        presenter.suggestions.addAll(array)
        // This is called after the suggestions are replaced, so whatever it displays already sees
        // the new rows.
        presenter.showAddressState()
        // The adapter receives the same list that the presenter now holds.
        conditionsAdapter?.setItems(array)
    }

    /**
     * Always makes the button visible. States that hide the main button set isVisible directly and
     * never call this.
     */
    fun showMainButton(text: String, isEnabled: Boolean) {
        with(binding.btnDeliveryAddressSelectionMain) {
            this.text = text
            this.isEnabled = isEnabled
            this.isVisible = true
        }
    }

    /**
     * Null until onCountryExtracted runs, and it is passed as is on condition taps.
     */
    private var address: CurrencyAccount? = null

    /**
     * Always makes the warning visible. States that need it gone hide it explicitly in
     * onSwitchState.
     */
    fun showWarning(text: String) {
        with(binding.tvDeliveryAddressSelectionWarning) {
            this.text = text
            isVisible = true
        }
    }

    /**
     * onSwitchState has a branch for all eight values, while onClick acts only on three of them.
     */
    enum class AddressState {
        STATE_ADDRESS_IS_CORRECT,
        STATE_CITY_IS_NOT_SELECTED,
        STATE_ADDRESS_LOADING,
        STATE_ADDRESS_IS_NOT_IN_SERVICE,
        STATE_NETWORK_ERROR,
        STATE_ADDRESS_NOT_FOUND,
        STATE_LOCATION_NOT_FOUND,
        STATE_NO_DELIVERY_ZONES_IN_CITY,
    }

    /**
     * What the main button does depends on the presenter's current state. In the correct-address
     * state it hides progress while loading and clears the search otherwise. It asks for the add
     * button when no city is selected and looks the address up again on a network error. Any other
     * state is only logged.
     */
    override fun onClick(v: View) {
        // Both buttons share this listener and are told apart by view id.
        when (v.id) {
            R.id.mainButton -> {
                // The state is read at click time, so the action follows the presenter's current
                // state and not the label shown on the button.
                val state = presenter.addressState
                when (state) {
                    AddressState.STATE_ADDRESS_IS_CORRECT -> {
                        if (presenter.isAddressLoading) {
                            listener?.hideProgress()
                        } else {
                            listener?.clearSearch()
                        }
                    }

                    AddressState.STATE_CITY_IS_NOT_SELECTED -> {
                        listener?.showAddButton()
                    }

                    AddressState.STATE_NETWORK_ERROR -> listener?.retryAddress()
                    else -> {
                        // This covers loading, out-of-service, no-zone, address-not-found and
                        // location-not-found.
                        Log.e(tag, "$state is unknown state")
                    }
                }
            }

            // The open-restaurants button does the same thing whatever the address state.
            R.id.openRestaurantsButton -> {
                listener?.showEmptyState()
            }
        }
    }

    /**
     * The binding calls requireView, so binding access is valid only from here on; this is also
     * where the adapter is first created.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is handed to the switch's listener.
        with(binding.switchView) {
            setOnCheckedChangeListener(
                DeliveryAddressSelectionFocusListener(this@DeliveryAddressSelectionFragment)
            )
        }
        // The fragment itself is handed to the end-icon listener.
        binding.tilDeliveryAddressSelection.setEndIconOnClickListener(ClickDispatcher(this))
        with(binding.etDeliveryAddressSelectionApartment) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // ignored
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // ignored
                }

                override fun afterTextChanged(s: Editable?) {
                    // After a search, the first apartment edit restores the hint and stroke
                    // colours and clears the flag, so this restyling runs once per search.
                    if (presenter.isSearching) {
                        presenter.isSearching = false

                        // The colours are resolved against the application context rather than the
                        // fragment's context.
                        binding.apartmentLayout.setHintTextColor(
                            ContextCompat.getColorStateList(
                                CommonUtils.application,
                                R.color.zeta_light
                            )
                        )

                        // If the state list resolves to null, the stroke colour is left as it was.
                        ContextCompat.getColorStateList(
                            CommonUtils.application,
                            R.color.couponColorStateList
                        )?.let {
                            binding.apartmentLayout.setBoxStrokeColorStateList(it)
                        }
                    }

                    // The listener is told about every apartment change, including the one that
                    // triggered the restyle; a null Editable is passed on as null.
                    listener?.onApartmentChanged(s?.toString())
                }
            })
        }

        // Entrance, floor and housing edits are forwarded on each change, with no styling or
        // presenter flags involved.
        with(binding.etDeliveryAddressSelectionEntrance) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // ignored
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // ignored
                }

                override fun afterTextChanged(s: Editable?) {
                    listener?.onEntranceChanged(s?.toString())
                }
            })
        }

        with(binding.etDeliveryAddressSelectionFloor) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // ignored
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // ignored
                }

                override fun afterTextChanged(s: Editable?) {
                    listener?.onFloorChanged(s?.toString())
                }
            })
        }

        with(binding.etDeliveryAddressSelectionHousing) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // ignored
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // ignored
                }

                override fun afterTextChanged(s: Editable?) {
                    listener?.onHousingChanged(s?.toString())
                }
            })
        }

        // Both buttons route to onClick, which tells them apart by id.
        binding.btnDeliveryAddressSelectionMain.setOnClickListener(this)
        binding.btnDeliveryAddressSelectionOpenRestaurants.setOnClickListener(this)
        // The fragment is the adapter's OnConditionClickListener, so row taps arrive in
        // onConditionClick.
        conditionsAdapter = ConditionAdapter(this)
        binding.rvDeliveryAddressSelectionConditions.adapter = conditionsAdapter
        // With no item animator, replacing the rows in setItems shows no change animations.
        binding.rvDeliveryAddressSelectionConditions.itemAnimator = null
    }

    /**
     * Each branch sets the visibility of the views it manages, because views keep whatever the
     * previous state left them in. Not every branch touches every view; for example, the
     * correct-address branch leaves the input's hint unchanged.
     */
    override fun onSwitchState(state: AddressState) {
        when (state) {
            AddressState.STATE_ADDRESS_IS_CORRECT -> {
                with(binding.tilDeliveryAddressSelection) {
                    isVisible = true
                }
                with(binding.rvDeliveryAddressSelectionConditions) {
                    // The conditions list is shown only when updateDeliveryPrices has produced at
                    // least one row.
                    isVisible = presenter.suggestions.isNotEmpty()
                }
                binding.tvDeliveryAddressSelectionWarning.isVisible = false
                binding.btnDeliveryAddressSelectionOpenRestaurants.isVisible = false
                binding.llDeliveryAddressSelectionDetailsContainer.isVisible = true
                // The main button reads "applying" or "apply" depending on the loading flag, and
                // is enabled in both cases.
                if (presenter.isAddressLoading) {
                    showMainButton(
                        getString(R.string.applying),
                        true
                    )
                } else {
                    showMainButton(
                        getString(R.string.apply),
                        true
                    )
                }
            }

            AddressState.STATE_CITY_IS_NOT_SELECTED -> {
                with(binding.tilDeliveryAddressSelection) {
                    isVisible = true
                }
                with(binding.rvDeliveryAddressSelectionConditions) {
                    isVisible = false
                }
                // This replaces any hint left over from the loading state.
                with(binding.addressInput) {
                    hint = getString(R.string.address_input_hint)
                }
                binding.tvDeliveryAddressSelectionWarning.isVisible = false
                binding.btnDeliveryAddressSelectionOpenRestaurants.isVisible = false
                binding.llDeliveryAddressSelectionDetailsContainer.isVisible = false
                showMainButton(
                    getString(R.string.select_address),
                    true
                )
            }

            AddressState.STATE_NETWORK_ERROR -> {
                // On a network error the input is hidden, and the main button becomes an enabled
                // retry, which onClick maps to retryAddress.
                binding.tilDeliveryAddressSelection.isVisible = false
                binding.rvDeliveryAddressSelectionConditions.isVisible = false
                binding.btnDeliveryAddressSelectionOpenRestaurants.isVisible = false
                binding.llDeliveryAddressSelectionDetailsContainer.isVisible = false
                showMainButton(
                    getString(R.string.try_again),
                    true
                )
                showWarning(getString(R.string.check_connection))
            }

            AddressState.STATE_ADDRESS_LOADING -> {
                // The text is cleared so that the "loading" hint set below is actually visible.
                binding.addressInput.text = null
                with(binding.tilDeliveryAddressSelection) {
                    isVisible = true
                }
                with(binding.rvDeliveryAddressSelectionConditions) {
                    this.isVisible = false
                }
                with(binding.addressInput) {
                    hint = getString(R.string.loading)
                }
                binding.tvDeliveryAddressSelectionWarning.isVisible = false
                binding.btnDeliveryAddressSelectionOpenRestaurants.isVisible = false
                binding.llDeliveryAddressSelectionDetailsContainer.isVisible = false
                // The main button is disabled while loading, so it cannot be clicked in this
                // state.
                showMainButton(
                    getString(R.string.applying),
                    false
                )
            }

            // The main button is hidden and the open-restaurants button is offered instead,
            // together with a warning.
            AddressState.STATE_ADDRESS_IS_NOT_IN_SERVICE -> {
                with(binding.tilDeliveryAddressSelection) {
                    isVisible = true
                }
                with(binding.rvDeliveryAddressSelectionConditions) {
                    isVisible = false
                }
                with(binding.btnDeliveryAddressSelectionMain) {
                    isVisible = false
                }
                binding.llDeliveryAddressSelectionDetailsContainer.isVisible = false
                binding.btnDeliveryAddressSelectionOpenRestaurants.isVisible = true
                showWarning(getString(R.string.address_not_in_zone))
            }

            // This has the same layout as the out-of-service state, differing only in the warning
            // text.
            AddressState.STATE_NO_DELIVERY_ZONES_IN_CITY -> {
                with(binding.tilDeliveryAddressSelection) {
                    isVisible = true
                }
                with(binding.rvDeliveryAddressSelectionConditions) {
                    isVisible = false
                }
                with(binding.btnDeliveryAddressSelectionMain) {
                    isVisible = false
                }
                binding.llDeliveryAddressSelectionDetailsContainer.isVisible = false
                binding.btnDeliveryAddressSelectionOpenRestaurants.isVisible = true
                showWarning(getString(R.string.no_delivery_zones_in_this_city))
            }

            // The input is hidden and the main button stays disabled with the "applying" label, so
            // only the warning guides the user.
            AddressState.STATE_ADDRESS_NOT_FOUND -> {
                binding.tilDeliveryAddressSelection.isVisible = false
                binding.rvDeliveryAddressSelectionConditions.isVisible = false
                binding.btnDeliveryAddressSelectionOpenRestaurants.isVisible = false
                binding.llDeliveryAddressSelectionDetailsContainer.isVisible = false
                showMainButton(
                    getString(R.string.applying),
                    false
                )
                showWarning(getString(R.string.check_address))
            }

            // This matches the address-not-found layout and differs only in the warning text.
            AddressState.STATE_LOCATION_NOT_FOUND -> {
                binding.tilDeliveryAddressSelection.isVisible = false
                binding.rvDeliveryAddressSelectionConditions.isVisible = false
                binding.btnDeliveryAddressSelectionOpenRestaurants.isVisible = false
                binding.llDeliveryAddressSelectionDetailsContainer.isVisible = false
                showMainButton(
                    getString(R.string.applying),
                    false
                )
                showWarning(getString(R.string.location_not_found))
            }

            else -> {}
        }
    }
}
