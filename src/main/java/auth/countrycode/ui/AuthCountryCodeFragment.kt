/*
 * Shows a searchable list of countries: every edit of the text field asks the presenter to filter,
 * and the presenter answers through showCountryCodes, which fills the adapter. A tap on a country
 * goes to CountryCodeResultHandler. The handler reads presenter, fromOrdering and handleBack from
 * this fragment, so fromOrdering must be set in onViewCreated before any selection is handled.
 */
package auth.countrycode.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import app.catalog.model.PhoneCountry
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentAuthCountryCodeBinding
import com.pelraro.feat.ui.auth.countrycode.AuthCountryCodePresenter
import com.pelraro.feat.utils.view.PlaceholderLayout
import moxy.ktx.moxyPresenter

/**
 * Экран выбора кода страны аутентификации.
 */
class AuthCountryCodeFragment :
    BaseMvpFragment(R.layout.fragment_auth_country_code), CountriesCodesView,
    PlaceholderLayout.PlaceholderStateListener {

    override val fragmentTag: String = "AuthCountryCodeFragment"

    val presenter: AuthCountryCodePresenter by moxyPresenter { AuthCountryCodePresenter() }

    private val binding: FragmentAuthCountryCodeBinding by viewBinding(FragmentAuthCountryCodeBinding::bind)

    var selectedCountry: PhoneCountry? = null
    var fromOrdering: Boolean? = null

    /**
     * Only placeholder mode 1 together with new state 1 reruns the filter with the current text;
     * every other combination is ignored.
     */
    override fun onPlaceholderVisibilityChanged(placeholderLayout: PlaceholderLayout, newState: Int) {
        when (placeholderLayout.mode) {
            1 -> {
                when (newState) {
                    1 -> {
                        presenter.filterCountries(binding.editText.text.toString())
                    }
                }
            }
        }
    }

    /**
     * Created on first use without locking, so it must only be touched from the main thread; the
     * handler it receives keeps a reference to this fragment.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CountryAdapter(CountryCodeResultHandler(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // a result is delivered only while the fragment is at least started; the country is read
        // from EXTRA_COUNTRY_CODE.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_COUNTRY_CODE",
            this
        ) { _, result ->
            selectedCountry = result.getParcelable("EXTRA_COUNTRY_CODE")
        }

        // Null arguments or a missing key both give false, so the field is never left null after
        // this point.
        fromOrdering = arguments?.getBoolean("EXTRA_FROM_ORDERING", false) ?: false

        with(binding) {
            rvCountriesCodes.adapter = adapter

            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The whole current text is sent on each edit, not just the changed part, so
                    // the presenter always filters from the full query.
                    presenter.filterCountries(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            icon.setOnClickListener { handleBack() }
        }
    }

    override fun showCountryCodes(items: List<CountryItem>) {
        adapter.setItems(items)
        with(binding) {
            // An empty list hides the RecyclerView and shows the no-results message instead; a
            // non-empty list does the reverse.
            rvCountriesCodes.isVisible = items.isNotEmpty()
            llAddressSearchResultMessage.isVisible = items.isEmpty()
        }
    }
}
