/*
 * Turns a tapped country into a PhoneCountry, publishes it as a fragment result, hides the
 * keyboard and stores the ISO code through the presenter's settings. It then navigates, using
 * state held by the fragment it wraps.
 */
package auth.countrycode.ui

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.catalog.model.PhoneCountry
import ui.main.MainFragment

class CountryCodeResultHandler(
    private val fragment: AuthCountryCodeFragment
) : CountrySelectListener {

    override fun onCountrySelected(country: CountryItem) {
        val result = PhoneCountry(
            country.type,
            country.name,
            country.phonePrefix,
            country.iso,
            country.phoneMask,
            country.sortOrder
        )

        fragment.requireActivity()
            .supportFragmentManager
            .setFragmentResult(
                "REQUEST_KEY_AUTH_PHONE_COUNTRY_CODE",
                Bundle().apply {
                    putParcelable("EXTRA_COUNTRY_CODE", result)
                }
            )
        // The view is null once the fragment's view is destroyed, and then the keyboard step is
        // skipped.
        fragment.view?.let {
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                it.applicationWindowToken,
                0
            )
        }

        fragment.presenter.settingsRepository.service.setSelectedCountryCode(country.iso)

        // The cast needs fromOrdering already set by onViewCreated; true opens MainFragment with
        // "CART", otherwise the screen goes back.
        if (fragment.fromOrdering as Boolean) {
            fragment.host?.showFragment(MainFragment.newInstance("CART", true))
        } else {
            fragment.handleBack()
        }
    }
}
