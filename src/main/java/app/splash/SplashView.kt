package app.splash

import app.catalog.model.ErrorMessage
import moxy.MvpView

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
