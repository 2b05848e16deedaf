package app.splash

import app.catalog.model.ErrorMessage
import app.dialogs.AlertDialogs
import app.ui.base.BaseMvpFragment
import moxy.MvpView
import ui.alert.AlertDialogFragment
import ui.main.MainFragment

/**
 * The splash screen as its presenter drives it (SplashFragment implements it): where to go once
 * the saved country and customer place are checked, and the dialogs it can show.
 */
interface SplashView : MvpView {
    fun showRetryDialog(isRetry: Boolean)

    fun setLoadingState(isLoading: Boolean)

    fun showOfflinePhoneDialog()

    fun showDefaultScreen()

    fun showError2(error: ErrorMessage)
}

/** The tag the splash shows its dialogs under (the dialog's own log tag). */
val AlertDialogFragment.dialogTag: String get() = getLogTag()

/**
 * The screen for choosing a delivery address or a restaurant on the map. The program has no
 * fragment for it (MapPresenter and its app.ui.order pieces have no screen), so until one exists
 * this opens the main screen, where the catalog asks for a place.
 */
@Suppress("UNUSED_PARAMETER")
fun AlertDialogs.mapScreen(isLoading: Boolean): BaseMvpFragment = MainFragment.newInstance(null, false)
