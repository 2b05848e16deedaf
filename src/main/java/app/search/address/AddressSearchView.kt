package app.search.address

import app.catalog.model.Address
import app.catalog.model.ErrorMessage
import app.catalog.model.Store
import app.ui.base.TaskView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import searchresults.AddressSearchItem

/** The address search's view: the suggestions, the field's text, and the chosen address. */
interface AddressSearchView : TaskView {
    fun showSearchResults(searchResult: List<AddressSearchItem>)

    fun setAddressText(address: String)

    fun onAddressSelected(selectedAddress: Address, city: Store)
}

/** Moxy view state of [AddressSearchView], written in the pattern of the committed ones. */
class AddressSearchViewState : MvpViewState<AddressSearchView>(), AddressSearchView {
    override fun showSearchResults(searchResult: List<AddressSearchItem>) =
        apply(Command("showSearchResults") { it.showSearchResults(searchResult) })

    override fun setAddressText(address: String) = apply(Command("setAddressText") { it.setAddressText(address) })

    // Picking an address is a one-off: it is not replayed to a view attached later.
    override fun onAddressSelected(selectedAddress: Address, city: Store) =
        apply(Command("onAddressSelected", SkipStrategy::class.java) { it.onAddressSelected(selectedAddress, city) })

    override fun showError(errorMessage: ErrorMessage?) = apply(Command("showError") { it.showError(errorMessage) })

    override fun showErrorWithUpdate(errorMessage: ErrorMessage?, function0: Function0<Unit>?) =
        apply(Command("showErrorWithUpdate") { it.showErrorWithUpdate(errorMessage, function0) })

    private fun apply(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    class Command(
        tag: String,
        strategy: Class<out moxy.viewstate.strategy.StateStrategy> = AddToEndSingleStrategy::class.java,
        private val call: (AddressSearchView) -> Unit,
    ) : ViewCommand<AddressSearchView>(tag, strategy) {
        override fun apply(view: AddressSearchView) = call(view)
    }
}
