package ui.constructorsheet

import app.catalog.model.CurrencyAccount
import app.ui.base.TaskView

/** The constructor sheet: once the constructor is loaded it shows the first group page. */
interface ConstructorView : TaskView {
    /** [account] is the country's currency the prices are shown in (null: none). */
    fun showGroupSelector(account: CurrencyAccount?)
}
