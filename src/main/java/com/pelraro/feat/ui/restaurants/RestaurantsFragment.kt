/*
 * Shows a searchable list of restaurants handed in by a host, and switches between list, progress
 * and warning panels by state. The host calls showRestaurants and showState, which both write into
 * the presenter; the presenter's state setter calls onSwitchState back on this view through
 * viewState. Each edit of the search field filters the presenter's stored list and sends the
 * result to onUpdateList or onSearchRestaurantsEmpty through viewState. Item taps and retry taps
 * go to the router, which the host must set; while it is null, those taps only hide the keyboard
 * or do nothing.
 */
package com.pelraro.feat.ui.restaurants

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentRestaurantsBinding
import decoration.ItemSpacingDecoration
import moxy.ktx.moxyPresenter
import app.restaurants.OnRestaurantClickListener
import app.restaurants.RestaurantItem
import app.restaurants.RestaurantsAdapter
import restaurants.RestaurantsListener
import restaurants.RestaurantsRouter
import java.util.Locale
import kotlin.math.roundToInt

class RestaurantsFragment : BaseMvpFragment(R.layout.fragment_restaurants), RestaurantsView, View.OnClickListener, OnRestaurantClickListener {

    enum class RestaurantsState {
        STATE_RESTAURANTS,
        STATE_CITY_IS_NOT_SELECTED,
        STATE_RESTAURANTS_LOADING,
        STATE_RESTAURANTS_LOADING_ERROR,
        STATE_NETWORK_ERROR
    }

    /**
     * Holds the unfiltered restaurant list and the current state, which the search watcher and the
     * retry button both read.
     */
    private val presenter by moxyPresenter { RestaurantsPresenter() }
    private val binding: FragmentRestaurantsBinding by viewBinding(FragmentRestaurantsBinding::bind)

    /**
     * Assigned in onViewCreated; onUpdateList reaches it through a safe call.
     */
    private var adapter: RestaurantsAdapter? = null

    val logTag = "RestaurantsFragment"

    override val fragmentTag = "RestaurantsFragment"

    /**
     * Assigned by the host; with no router, item choices and retry taps go nowhere.
     */
    var router: RestaurantsRouter? = null
    var externalListener: RestaurantsListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnRestaurantsRetry.setOnClickListener(this@RestaurantsFragment)
            etRestaurantsSearchField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs after every edit. A blank query restores the full stored list. Otherwise it
                // keeps items whose name or street contains the query, with all three lowercased
                // in the default locale, so "ma" keeps a place on "Main St" whose name lacks those
                // letters.
                override fun afterTextChanged(s: Editable?) {
                    with(presenter) {
                        val query = s?.toString()
                        val list = restaurants
                        // Nothing stored yet means the not-found placeholder from showRestaurants
                        // stays, instead of being replaced by the search-failed text.
                        if (list.isEmpty()) {
                            return
                        }
                        val updatedList = if (!query.isNullOrBlank()) {
                            val locale = Locale.getDefault()
                            val searchedQuery = query.lowercase(locale)
                            val filtered = arrayListOf<RestaurantItem>()
                            list.forEach { restaurantItem ->
                                val restaurantName = restaurantItem.restaurant.name.lowercase(locale)
                                // A null street yields a null contains result, which is not true,
                                // so only the name can match.
                                val restaurantAddress = restaurantItem.restaurant.address.street?.lowercase(locale)
                                if (restaurantName.contains(searchedQuery) || restaurantAddress?.contains(searchedQuery) == true) {
                                    filtered.add(restaurantItem)
                                }
                            }
                            filtered
                        } else {
                           list
                        }
                        // A search with no hits keeps the search field visible, so the user can
                        // change the query.
                        if (updatedList.isEmpty()) {
                            viewState.onSearchRestaurantsEmpty()
                        } else {
                            // toList passes a new list, so a later clear and addAll on the
                            // presenter's list in showRestaurants does not change what was passed
                            // here.
                            viewState.onUpdateList(updatedList.toList())
                        }
                    }
                }
            })
            val adapter = RestaurantsAdapter(this@RestaurantsFragment)
            this@RestaurantsFragment.adapter = adapter
            rvRestaurants.adapter = this@RestaurantsFragment.adapter
            // getDimension returns a float, and Rect takes ints, so the value is rounded to whole
            // pixels; the same value goes on the left and right with zero top and bottom.
            val halfOfItemSpacing = requireContext().resources.getDimension(R.dimen.ft_margin_40).roundToInt()
            val halfOfItemSpacingRect = Rect(halfOfItemSpacing, 0, halfOfItemSpacing, 0)
            rvRestaurants.addItemDecoration(
                ItemSpacingDecoration(
                    requireContext(),
                    requireContext().resources.getDimension(R.dimen.ft_margin_24),
                    halfOfItemSpacingRect
                )
            )
            // The listener gets only the binding, so it can do nothing beyond toggling views.
            rvRestaurants.addOnScrollListener(ScrollDividerListener(this))
            // Losing focus hides the soft keyboard. The root view's clearFocus in
            // onRestaurantClick also ends up here.
            etRestaurantsSearchField.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val rootView = requireView()
                    val manager = rootView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    manager?.hideSoftInputFromWindow(rootView.applicationWindowToken, 0)
                }
            }
            // A tap moves focus into the field explicitly.
            etRestaurantsSearchField.setOnClickListener {
                val editText = it as? EditText
                editText?.requestFocus()
            }
        }
    }

    override fun onRestaurantClick(item: RestaurantItem) {
        // Hide the keyboard before handing the chosen restaurant to the router
        val view = requireView()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.applicationWindowToken, 0)
        // Clearing focus on the root clears it on the focused search field, which fires the focus
        // listener above.
        requireView().clearFocus()
        router?.onLocationChosen(item.restaurant, item.distance)
    }

    /**
     * The host (the map screen) hands the city's restaurants in here: they are what the search
     * filters, and they are shown.
     */
    fun showRestaurants(list: List<RestaurantItem>) {
        // The stored list is replaced, not appended to, so the search always filters the latest
        // list handed in.
        presenter.restaurants.clear()
        presenter.restaurants.addAll(list)
        // The presenter's setter calls onSwitchState, which shows the list panel before the items
        // are bound.
        presenter.state = RestaurantsState.STATE_RESTAURANTS
        // An empty list shows the not-found message and hides the search field, since there is
        // nothing to search.
        if (list.isEmpty()) onRestaurantsNotFound() else onUpdateList(list)
    }

    /** The host's loading state of the list (loading, failed). */
    fun showState(state: RestaurantsState) {
        // The presenter's setter forwards to onSwitchState. The stored state also decides what the
        // retry button does.
        presenter.state = state
    }

    override fun onUpdateList(newList: List<RestaurantItem>) {
        with(binding) {
            adapter?.setItems(newList)
            // Type 1 is the non-touch scroll type, so any fling-driven nested scroll stops and
            // leftover momentum does not carry the new items.
            rvRestaurants.stopNestedScroll(1)
            // An empty list leaves visibility as it was. Callers route empty cases to
            // onRestaurantsNotFound or onSearchRestaurantsEmpty instead.
            if (newList.isNotEmpty()) {
                flRestaurantsSearchContainer.isVisible = true
                rvRestaurants.isVisible = true
                llRestaurantsSearchFailed.isVisible = false
            }
        }
    }

    /**
     * This is for a list that is empty before any search, so the search container is hidden as
     * well.
     */
    override fun onRestaurantsNotFound() {
        with(binding) {
            rvRestaurants.isVisible = false
            tvRestaurantsPlaceholderTitle.isVisible = false
            flRestaurantsSearchContainer.isVisible = false
            llRestaurantsSearchFailed.isVisible = true
            tvRestaurantsSearchFailed.text = getString(R.string.ft_in_dev_restarants_not_founds)
        }
    }

    /**
     * Unlike onRestaurantsNotFound, this leaves the search container visible and shows the
     * placeholder title.
     */
    override fun onSearchRestaurantsEmpty() {
        with(binding) {
            rvRestaurants.isVisible = false
            llRestaurantsSearchFailed.isVisible = true
            tvRestaurantsPlaceholderTitle.isVisible = true
            tvRestaurantsSearchFailed.text = getString(R.string.ft_words_search_failed)
        }
    }

    /**
     * Only the outer list frame, the progress bar and the warning block are toggled. Inner
     * visibility set by onUpdateList and the empty handlers stays as it was across switches.
     */
    override fun onSwitchState(state: RestaurantsState) {
        with(binding) {
            when (state) {
                RestaurantsState.STATE_RESTAURANTS -> {
                    flRestaurantsList.isVisible = true
                    pbRestaurants.isVisible = false
                    llRestaurantsWarning.isVisible = false
                }
                RestaurantsState.STATE_CITY_IS_NOT_SELECTED -> {
                    flRestaurantsList.isVisible = false
                    pbRestaurants.isVisible = false
                    llRestaurantsWarning.isVisible = true
                    // The no-city warning uses its own button text, and the retry tap routes to
                    // showEmpty rather than showError.
                    showWarning(getString(R.string.ft_restaurants_empty_title), getString(R.string.ft_restaurants_empty_btn))
                }
                RestaurantsState.STATE_RESTAURANTS_LOADING -> {
                    flRestaurantsList.isVisible = false
                    pbRestaurants.isVisible = true
                    llRestaurantsWarning.isVisible = false
                }
                RestaurantsState.STATE_RESTAURANTS_LOADING_ERROR -> {
                    flRestaurantsList.isVisible = false
                    pbRestaurants.isVisible = false
                    llRestaurantsWarning.isVisible = true
                    showWarning(getString(R.string.ft_restaurants_loading_error_title), getString(R.string.ft_words_try_again))
                }
                RestaurantsState.STATE_NETWORK_ERROR -> {
                    flRestaurantsList.isVisible = false
                    pbRestaurants.isVisible = false
                    llRestaurantsWarning.isVisible = true
                    showWarning(getString(R.string.restaurants_network_error_title), getString(R.string.ft_words_try_again))
                }
            }
        }
    }

    /**
     * Both texts are overwritten on every warning state, so none is left over from an earlier
     * state.
     */
    private fun showWarning(warningTitle: String, warningBtn: String) {
        with(binding) {
            tvRestaurantsWarningTitle.text = warningTitle
            btnRestaurantsRetry.text = warningBtn
        }
    }

    /**
     * What retry does depends on the stored state. Both error states call showError, and the
     * no-city state calls showEmpty. The list and loading states only log.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnRestaurantsRetry -> when (val state = presenter.state) {
                RestaurantsState.STATE_RESTAURANTS_LOADING_ERROR, RestaurantsState.STATE_NETWORK_ERROR -> router?.showError()
                RestaurantsState.STATE_CITY_IS_NOT_SELECTED -> router?.showEmpty()
                else -> Log.e(logTag, state.toString() + " is unknown state")
            }
        }
    }

    // Shows the divider only once the list is scrolled away from its top
    class ScrollDividerListener(private val binding: FragmentRestaurantsBinding) : RecyclerView.OnScrollListener() {
        /**
         * canScrollVertically(-1) is false only at the top. isInvisible keeps the divider's space,
         * so the list does not shift when it toggles.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            with(binding) {
                val listAtTop = !recyclerView.canScrollVertically(-1)
                vRestaurantsDivider.isInvisible = listAtTop
            }
        }
    }
}
