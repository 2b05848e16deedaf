/*
 * Runs a city search screen whose list arrives through CitiesView.showCities. Each text edit
 * refilters the presenter's cities locally and shows the result through the same path. Picking a
 * city notifies listener and hides the keyboard. Close is only delivered to listeners that also
 * implement CloseCallbacks, while back goes to handleBack.
 */
package ralmerel

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentRalmeRelBinding
import com.pelraro.feat.ui.ralmerel.RalmeRelPresenter
import java.util.Locale
import app.catalog.model.Store
import moxy.ktx.moxyPresenter

/**
 * Simple fragment that reports back when the user selects an entry.
 */
class RalmeRelFragment : BaseMvpFragment(R.layout.fragment_cities_search), CitiesView, View.OnClickListener,
    CityClickListener {

    interface Callbacks {
        fun onCitySelected(store: Store)
    }

    /**
     * Extending Callbacks lets a single object be assigned to listener and still be found by the
     * safe cast in onClick.
     */
    interface CloseCallbacks : Callbacks {
        fun onCloseClick()
    }

    private val binding by viewBinding(FragmentRalmeRelBinding::bind)
    private val presenter by moxyPresenter { RalmeRelPresenter() }

    /**
     * While this is null, city selections and close taps are silently dropped.
     */
    var listener: Callbacks? = null
    private var adapter: CitiesAdapter? = null

    override fun onCityClick(store: Store) {
        listener?.onCitySelected(store)

        // Скрываем клавиатуру при выборе города
        view?.let {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(it.applicationWindowToken, 0)
        }
    }

    /**
     * Exactly one of list and placeholder is visible, so an empty result shows only the
     * placeholder.
     */
    override fun showCities(cities: List<CityRVItem>) {
        adapter?.setItems(cities)
        binding.rvRalmeRel.isVisible = cities.isNotEmpty()
        binding.llRalmeRelPlaceholder.isVisible = cities.isEmpty()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // A listener that implements only Callbacks makes the close button do nothing.
            com.pelraro.feat.R.id.iv_close -> (listener as? CloseCallbacks)?.onCloseClick()
            com.pelraro.feat.R.id.iv_back -> handleBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created per view with this fragment as its click listener, so row taps
        // reach onCityClick.
        adapter = CitiesAdapter(this)

        binding.rvRalmeRel.adapter = adapter
        binding.ivClose.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        binding.text.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    val query = s.toString()
                    // The list is reread on every edit, so filtering always works on the latest
                    // loaded cities rather than on the previous filter result.
                    val cities = presenter.cities
                    // A whitespace-only query also counts as blank and restores the full list.
                    if (query.isBlank()) {
                        presenter.viewState.showCities(cities)
                    } else {
                        // Фильтруем города по вхождению строки без учёта регистра
                        presenter.viewState.showCities(
                            cities.toList().filter {
                                // Both sides use the default locale, so the query "ZA" matches a
                                // city named "Kazan".
                                it.store.name.lowercase(Locale.getDefault())
                                    .contains(query.lowercase(Locale.getDefault()))
                            }
                        )
                    }
                }
            }
        )
    }

    override val fragmentTag: String = "RalmeRelFragment"
}
