/*
 * Country search screen: the presenter pushes the full list through showCountries, and each text
 * change re-filters that list locally. Tapping a country hides the keyboard, saves the choice in
 * the presenter's coroutine scope and notifies the optional listener. The adapter exists only
 * after onViewCreated, so setItems is skipped before then.
 */
package evrivex

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.model2.Region as CurrencyAccountEntity
import app.model2.CountryInfo as CurrencyCodeEntity
import app.catalog.model.CurrencyAccount
import app.ui.base.BaseMvpFragment
import app.ui.binding.FragmentEvriVexBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.ui.evrivex.EvriVexPresenter
import java.util.Locale
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import moxy.presenterScope

class EvriVexFragment(private val showBackButton: Boolean = true) : BaseMvpFragment(R.layout.fragment_countries_search),
  EvriVexView,
  View.OnClickListener, CountryClickListener {

  private val presenter by moxyPresenter { EvriVexPresenter() }

  override val fragmentTag = tagName

  private var countriesAdapter: CountriesAdapter? = null
  /**
   * An empty list hides the recycler and shows the placeholder, and a non-empty one does the
   * opposite.
   */
  override fun showCountries(countriesList: List<CountryRVItem>) {
    countriesAdapter?.setItems(countriesList)
    binding.rvEvriVex.visibility = if (countriesList.isNotEmpty()) View.VISIBLE else View.GONE
    binding.llEvriVexPlaceholder.visibility = if (countriesList.isEmpty()) View.VISIBLE else View.GONE
  }

  private val binding by viewBinding(FragmentEvriVexBinding::bind)

  override fun onClick(v: View) {
    when (v.id) {
      R.id.clearIcon -> {
        // The clear icon works as a back button, not as a way to clear the search text.
        appActivity.onBackPressedDispatcher.onBackPressed()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    countriesAdapter = CountriesAdapter(this)
    binding.rvEvriVex.adapter = countriesAdapter
    binding.clearIcon.apply {
      setOnClickListener(this@EvriVexFragment)
      // INVISIBLE rather than GONE keeps the icon's space in the layout when there is no back
      // button.
      visibility = if (!showBackButton) View.INVISIBLE else View.VISIBLE
    }
    binding.searchField.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        val query = s.toString()
        // Each query filters the presenter's full list, not the previous result, so deleting
        // characters widens the match again.
        val countries = presenter.countries
        // A blank query, including one of only spaces, shows every country.
        if (query.isBlank()) {
          presenter.viewState.showCountries(countries)
        } else {
          // case-insensitive match of the country name against the query
          presenter.viewState.showCountries(
            countries.toList().filter {
              // Matching is by substring on both sides lowercased, so the query "ger" matches
              // "Germany" and also "Niger".
              it.account.name.lowercase(Locale.getDefault())
                .contains(query.lowercase(Locale.getDefault()))
            }
          )
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

    })
  }


  var listener: OnCountrySelectedListener? = null

  override fun onCountryClick(country: CurrencyAccount) {
    view?.let {
      it.context.getSystemService(Context.INPUT_METHOD_SERVICE).let { service ->
        (service as? InputMethodManager)?.hideSoftInputFromWindow(it.applicationWindowToken, 0)
      }
    }
    presenter.presenterScope.launch {
      val code = country.code
      presenter.countryMapper.service.saveSelectedCountry(
        CurrencyAccountEntity(
          country.id,
          country.name,
          CurrencyCodeEntity(code.type, code.name, code.phonePrefix, code.iso, code.phoneMask, code.phoneLength),
          country.currency,
          country.enabled
        )
      )
    }
    // The listener is called at once, without waiting for the launched save to finish.
    listener?.onCountrySelected(country)
  }

  interface OnCountrySelectedListener {
    fun onCountrySelected(country: CurrencyAccount)
  }

  companion object {
    private const val tagName = "EvriVexFragment"
  }
}
