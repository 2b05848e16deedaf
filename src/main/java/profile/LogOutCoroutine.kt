package profile

import logging.LoggerHolder.logger as errorReporter
import com.pelraro.feat.ui.profile.ProfilePresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ProfilePresenter.logOut() {
    try {
        // The view is notified only if deletion succeeds; failures are reported, not rethrown.
        deleteCountryCodeUseCase.service.deleteSelectedCountryCodeIso()
        viewState.onLogOut()
    } catch (e: Exception) {
        e.message
        errorReporter?.logError("ProfilePresenter", e)
    }
}

/**
 * The coroutine block the log-out action launches in the presenter's scope: runs [logOut]
 * (delete the stored country code, then tell the view). The continuation argument is unused.
 */
class LogOutCoroutine(
    private val presenter: ProfilePresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.logOut()
    }
}
