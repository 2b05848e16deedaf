/*
 * Splash screen driven by a Moxy SplashPresenter through the SplashView methods. Each method
 * either navigates through host and then calls listener.onSplashFinished, or shows an alert dialog
 * whose buttons call presenter.loadData again. Dialogs go on childFragmentManager, tagged by the
 * dialog's log tag.
 */
package app.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.catalog.model.ErrorMessage
import app.common.getLocalizedString
import app.common.trackEvent
import app.ui.base.BaseMvpFragment
import app.dialogs.AlertDialogs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentSplashBinding
import app.splash.SplashPresenter
import events.AppEvent
import moxy.ktx.moxyPresenter
import ui.alert.AlertDialogFragment
import ui.alert.AlertPosition
import ui.main.MainFragment
import ui.main.MainScreen
import app.ui.order.MapFragment

class SplashFragment : BaseMvpFragment(R.layout.fragment_splash), SplashView {

  /**
   * Told when the splash hands over to another screen, not when a dialog is shown.
   */
  var listener: SplashListener? = null

  override val fragmentTag = "SplashFragment"

  private val presenter by moxyPresenter { SplashPresenter() }

  private val binding by viewBinding(FragmentSplashBinding::bind)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs in onCreate, so the open event is tracked again whenever the fragment is recreated.
    trackEvent(AppEvent.OpenScreenEvent(getString(R.string.screen_splash)))
  }

  override fun configureStatusBar() {
    requireBaseActivity().setLightStatusBar(false)
    requireBaseActivity().setStatusBarColor(R.color.background_dark_gray)
    requireBaseActivity().setNavigationBarColor(R.color.background_dark_gray)
  }

  /**
   * If isRetry is true, the dialog cannot be cancelled and has only the retry button. If it is
   * false, it can be cancelled and also has a "retry in one minute" button, which calls loadData
   * at once.
   */
  override fun showRetryDialog(isRetry: Boolean) {
    val dialog = AlertDialogs.builder(requireContext()).apply {
      title = getString(R.string.error)
      description = getString(R.string.retry_using_wifi_connectino)
      imageRes = R.drawable.ic_no_connection
      cancelable = !isRetry
      setPrimaryButton(getString(R.string.retry)) {
        presenter.loadData()
      }
      // Cleared first so the branch below sets the second button only for the non-retry case.
      secondaryButtonText = null
      secondaryAction = null
      if (isRetry) {
        cancelable = false
      } else {
        secondaryButtonText = getString(R.string.retry_in_one_minute)
        secondaryAction = {
          presenter.loadData()
        }
      }
    }.build()
    dialog.show(childFragmentManager, dialog.dialogTag)
  }

  override fun setLoadingState(isLoading: Boolean) {
    // mapScreen ignores isLoading, so both true and false open the map screen and then notify the
    // listener.
    host?.navigateTo(AlertDialogs.mapScreen(isLoading = isLoading))

    listener?.onSplashFinished()
  }

  override fun showOfflinePhoneDialog() {
    // The number is read from the repository before the dialog is built. It is used both as the
    // second button's text and in the tel: URI.
    val phone = presenter.getOfflineOrderPhoneNumberUseCase.repository.getOfflineOrderPhoneNumber()
    val dialog = AlertDialogs.builder(requireContext()).apply {
      title = getLocalizedString(R.string.delivery_unavailable)
      description = getLocalizedString(R.string.delivery_unavailable_description)
      imageRes = R.drawable.ic_no_connection
      this.setPrimaryButton(getString(R.string.retry)) {
        presenter.loadData()
      }
      this.secondaryButtonText = phone
      this.secondaryAction = {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
      }
      // Unlike the other dialogs here, this one is placed in the centre.
      this.position = AlertPosition.CENTER
    }.build()
    dialog.show(childFragmentManager, dialog.dialogTag)
  }

  override fun showDefaultScreen() {
    host?.navigateTo(MainScreen())

    listener?.onSplashFinished()
  }

  /**
   * Title, text and image all come from the ErrorMessage; both buttons call loadData.
   */
  override fun showError2(error: ErrorMessage) {
    val dialog = AlertDialogs.builder(requireContext()).apply {
      title = error.title
      description = error.message
      imageRes = error.imageRes
      setPrimaryButton(requireContext().getString(R.string.retry)) {
        presenter.loadData()
      }
      secondaryButtonText = requireContext().getString(R.string.support)
      secondaryAction = {
        presenter.loadData()
      }
    }.build()
    dialog.show(childFragmentManager, dialog.dialogTag)
  }

  /**
   * Only setLoadingState and showDefaultScreen call this, each after navigating.
   */
  interface SplashListener {
    fun onSplashFinished()
  }
}

/** The tag the splash shows its dialogs under (the dialog's own log tag). */
private val AlertDialogFragment.dialogTag: String get() = getLogTag()

/**
 * The screen for choosing a delivery address or a restaurant on the map (app.ui.order.MapFragment);
 * a chosen place leads on to the main screen.
 */
@Suppress("UNUSED_PARAMETER")
private fun AlertDialogs.mapScreen(isLoading: Boolean): BaseMvpFragment = MapFragment()
