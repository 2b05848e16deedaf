/*
 * Declares the country picker's view and its Moxy view state, which wraps each view call in a
 * tagged command, queues it, and runs it on every attached view, so that a view attached later
 * gets the queued calls replayed.
 */
package evrivex

import app.catalog.model.ErrorMessage
import app.ui.base.TaskView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** The country picker's view: it shows the (filtered) list of countries. */
interface EvriVexView : TaskView {
    fun showCountries(countriesList: List<CountryRVItem>)
}

/** Moxy view state of [EvriVexView], written in the pattern of the committed ones. */
class EvriVexViewState : MvpViewState<EvriVexView>(), EvriVexView {
    override fun showCountries(countriesList: List<CountryRVItem>) =
        apply(Command("showCountries") { it.showCountries(countriesList) })

    override fun showError(errorMessage: ErrorMessage?) = apply(Command("showError") { it.showError(errorMessage) })

    override fun showErrorWithUpdate(errorMessage: ErrorMessage?, function0: Function0<Unit>?) =
        apply(Command("showErrorWithUpdate") { it.showErrorWithUpdate(errorMessage, function0) })

    /**
     * beforeApply queues the command first. With no view attached it is kept but not run, and
     * afterApply is skipped.
     */
    private fun apply(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    /**
     * Each method uses one fixed tag, so AddToEndSingleStrategy keeps only the latest call per
     * method for replay.
     */
    class Command(tag: String, private val call: (EvriVexView) -> Unit) :
        ViewCommand<EvriVexView>(tag, AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvriVexView) = call(view)
    }
}
