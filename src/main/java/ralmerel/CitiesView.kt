package ralmerel

import app.catalog.model.ErrorMessage
import app.ui.base.TaskView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** The city picker's view: it shows the (filtered) list of the country's cities. */
interface CitiesView : TaskView {
    fun showCities(cities: List<CityRVItem>)
}

/** Moxy view state of [CitiesView], written in the pattern of the committed ones. */
class CitiesViewState : MvpViewState<CitiesView>(), CitiesView {
    override fun showCities(cities: List<CityRVItem>) = apply(Command("showCities") { it.showCities(cities) })

    override fun showError(errorMessage: ErrorMessage?) = apply(Command("showError") { it.showError(errorMessage) })

    override fun showErrorWithUpdate(errorMessage: ErrorMessage?, function0: Function0<Unit>?) =
        apply(Command("showErrorWithUpdate") { it.showErrorWithUpdate(errorMessage, function0) })

    private fun apply(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    class Command(tag: String, private val call: (CitiesView) -> Unit) :
        ViewCommand<CitiesView>(tag, AddToEndSingleStrategy::class.java) {
        override fun apply(view: CitiesView) = call(view)
    }
}
