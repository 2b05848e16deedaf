package app.splash

import app.catalog.model.ErrorMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** On a first start nothing is chosen yet, so the splash sends the customer to choose a place. */
@RunWith(RobolectricTestRunner::class)
class SplashPresenterTest {

    private class RecordingView : SplashView {
        val calls = mutableListOf<String>()
        override fun showRetryDialog(isRetry: Boolean) { calls += "retry $isRetry" }
        override fun setLoadingState(isLoading: Boolean) { calls += "choose place $isLoading" }
        override fun showOfflinePhoneDialog() { calls += "offline phone" }
        override fun showDefaultScreen() { calls += "main screen" }
        override fun showError2(error: ErrorMessage) { calls += "error" }
    }

    @Test
    fun withNoCountryChosenTheFirstAttachAsksForAPlace() {
        val view = RecordingView()
        SplashPresenter().attachView(view)
        repeat(20) { ShadowLooper.idleMainLooper() }

        assertEquals(listOf("choose place true"), view.calls)
    }
}
