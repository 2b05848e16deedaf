/*
 * Shows an address search screen for one city. The presenter is built from the city passed in the
 * fragment arguments, and typed text and placeholder events drive presenter searches. Results come
 * back through showSearchResults into the list adapter. Tapping a result either completes the
 * selection, passing address and city to the listener and going back, or, for an incomplete
 * address, puts its title plus a space into the field so typing can continue. City choices from a
 * child city picker are passed on to pickerListener.
 */
package app.search.address

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import app.catalog.model.Address
import app.catalog.model.Store
import di.BackgroundModifier.applicationComponent
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ralmerel.RalmeRelFragment as CitySelectionFragment
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentAddressSearchBinding
import com.pelraro.feat.ui.searchaddress.AddressSearchPresenter
import com.pelraro.feat.utils.view.PlaceholderLayout
import moxy.ktx.moxyPresenter
import searchresults.AddressSearchAdapter
import searchresults.AddressSearchItem

class AddressSearchFragment : BaseMvpFragment(R.layout.fragment_address_search), AddressSearchView,
    AddressSearchAdapter.Listener, CitySelectionFragment.Callbacks,
    FragmentOnAttachListener,
    PlaceholderLayout.PlaceholderStateListener {

    private var adapter: AddressSearchAdapter? = null

    /**
     * Reads the city with the typed getParcelable overload on API 33 and later, and with the older
     * overload below that. A missing city throws, so the fragment must be created with EXTRA_CITY
     * set.
     */
    val presenter by moxyPresenter {
        val city = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(EXTRA_CITY, Store::class.java)
        } else {
            arguments?.getParcelable<Store>(EXTRA_CITY)
        } ?: throw NullPointerException("city is required property")
        AddressSearchPresenter().also {
            it.addressRepository = city
            it.addresses = listOf()
            applicationComponent.inject(it)
        }
    }

    private val binding by viewBinding(FragmentAddressSearchBinding::bind)

    var listener: AddressSelectionListener? = null
    var pickerListener: CitySelectionFragment.Callbacks? = null

    /**
     * Searches again with the current field text only when the layout's mode and the reported mode
     * are both 1. Any other combination does nothing.
     */
    override fun onPlaceholderVisibilityChanged(layout: PlaceholderLayout, mode: Int) {
        if (layout.mode != 1) return
        if (mode == 1) {
            presenter.search(query = binding.etAddressSearchField.text.toString())
        }
    }

    /**
     * This listener is registered in onAttach on the child fragment manager, so each city picker
     * attached later as a child gets this fragment as its listener, and its picks reach
     * onCitySelected.
     */
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is CitySelectionFragment) {
            fragment.listener = this
        }
    }

    override val fragmentTag: String = TAG

    override fun onCitySelected(city: Store) {
        pickerListener?.onCitySelected(city)
    }

    override fun onSearchResultClicked(position: Int) {
        // The position indexes presenter.addresses, so the adapter must show the same list the
        // presenter last stored.
        val item = presenter.addresses[position]
        if (item.addressIsComplete) {
            presenter.viewState.onAddressSelected(item.address, presenter.addressRepository)
        } else {
            presenter.viewState.setAddressText(item.address.title + " ")
        }
    }

    override fun showSearchResults(searchResult: List<AddressSearchItem>) {
        adapter?.submitItems(searchResult)
        if (searchResult.isEmpty()) {
            setResultsVisible(false)
        } else {
            setResultsVisible(true)
        }
    }

    override fun setAddressText(address: String) {
        // Moves the cursor to the end of the new text.
        binding.etAddressSearchField.setText(address)
        binding.etAddressSearchField.text?.let {
            binding.etAddressSearchField.setSelection(it.length)
        }
    }

    override fun onAddressSelected(selectedAddress: Address, city: Store) {
        listener?.onAddressSelected(selectedAddress = selectedAddress, city = city)
        // Closes this screen after the listener has received the selection.
        appActivity.onBackPressedDispatcher.onBackPressed()
    }

    private fun resetAddressSelect() {
        binding.etAddressSearchField.setText("")
        setAddressText("")
        setResultsVisible(false)
    }

    fun setResultsVisible(visible: Boolean) {
        // Exactly one of the results list and the no-results message is visible.
        binding.rvAddressSearchResults.visibility = if (visible) View.VISIBLE else View.GONE
        binding.llAddressSearchResultMessage.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        childFragmentManager.addFragmentOnAttachListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AddressSearchAdapter().also { it.listener = this }
        with(binding) {
            rvAddressSearchResults.adapter = adapter
            etAddressSearchField.addTextChangedListener(SearchTextWatcher(this@AddressSearchFragment))
            placeholder.setPlaceholderStateListener(this@AddressSearchFragment)
            btnDeleteText.setOnClickListener {
                resetAddressSelect()
            }

            // Hides any soft keyboard when the view is created.
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                .let { it as? InputMethodManager }
                ?.hideSoftInputFromWindow(
                    view.applicationWindowToken,
                    0,
                )
        }
    }

    interface AddressSelectionListener {
        fun onAddressSelected(selectedAddress: Address, city: Store?)
    }

    companion object {
        private const val TAG = "FindAddressFragment"
        private const val EXTRA_CITY = "extra_city"
    }
}
