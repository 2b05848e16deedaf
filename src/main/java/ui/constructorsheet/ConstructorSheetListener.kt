package ui.constructorsheet

/**
 * What the constructor's steps tell the sheet that hosts them: a step's back button, and the
 * product added to the cart from the summary.
 */
interface ConstructorSheetListener {
    fun onBackClicked()

    fun onConstructorAdded()
}
