package profile

import app.report.errorReporter
import com.pelraro.feat.ui.profile.ProfilePresenter

suspend fun ProfilePresenter.logOut() {
    try {
        // The view is notified only if deletion succeeds; failures are reported, not rethrown.
        deleteCountryCodeUseCase.service.deleteCountryCode()
        viewState.onLogOut()
    } catch (e: Exception) {
        e.message
        errorReporter?.logError("ProfilePresenter", e)
    }
}
