package app.search.address

import android.text.Editable
import android.text.TextWatcher

/** Searches the typed text as the user types in the address field. */
class SearchTextWatcher(private val fragment: AddressSearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.presenter.search(s?.toString())
    }
}
