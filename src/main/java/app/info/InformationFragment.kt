package app.info

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.common.localizedFormattedString
import logging.LoggerHolder
import app.ui.base.BaseMvpFragment
import com.pelraro.feat.R
import app.feat.contact.ContactUsDialogFragment
import app.navigation.fragmentByName
import common.logEvent
import events.AppEvent

internal class InformationFragment : BaseMvpFragment(R.layout.fragment_information) {
  private val tag = "InformationFragment"
  override val fragmentTag: String get() {
    return tag
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
    val view = inflater.inflate(R.layout.fragment_information, container, false)
    val compose = view.findViewById<ComposeView>(R.id.compose)!!

    compose.setContent {
      // Removes each dot followed by non-digits, so a name like "4.10.beta" becomes "4.10";
      // digit-only parts are kept.
      val pattern = """\.\D+""".toPattern()
      val context = requireContext()
      // Installed version name, or an empty string when the package can't be found
      val versionName = try {
        // API 33 and above take PackageInfoFlags; older levels use the int-flags overload.
        val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
          context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))!!
        } else {
          context.packageManager.getPackageInfo(context.packageName, 0)!!
        }
        packageInfo.versionName!!
      } catch (e: PackageManager.NameNotFoundException) {
        // The screen still renders after this, with an empty version string.
        LoggerHolder.logger?.logError("ContextExtensions", e)
        ""
      }
      // For "4.10.beta", the screen gets "4.10" and "410", the second with its dots dropped.
      val version = pattern.matcher(versionName).replaceAll("")
      InformationList(
        informationList = listOf(
          InformationItem(
            id = "LANGUAGE",
            titleRes = R.string.STRING_INFORMATION_LANGUAGE_TITLE_MSGID,
            onClick = ::showLanguageScreen,
          ),
          InformationItem(
            id = "PROMOTIONS",
            titleRes = R.string.STRING_INFORMATION_PROMOTIONS_MSGID,
            onClick = ::openPromotions,
          ),
          InformationItem(
            id = "CONTACT_US",
            titleRes = R.string.STRING_CONTACT_US_FRAGMENT_TITLE_MSGID,
            onClick = ::openContactUs,
          ),
        ),
        version = localizedFormattedString(
          R.string.STRING_HELP_ABOUT_VERSION_FORMAT_MSGID,
          version,
          version.replace(".", "")
        )
      )
    }

    return view
  }

  /** The language screen, over this one (made by name: it is built apart from this tab). */
  private fun showLanguageScreen() {
    host?.replaceFragment(fragmentByName("app.language.LanguageSelectFragment"), true)
  }

  /** The promotions screen, over this one (the compiled click of this item); the menu event is sent first. */
  private fun openPromotions() {
    PromotionClickAction(this).invoke()
  }

  /** The contact dialog; a second tap while it is shown opens no second one. */
  private fun openContactUs() {
    logEvent(AppEvent.PageEvent("info_chat_clicked"))
    if (childFragmentManager.findFragmentByTag("ContactUsDialogFragment") == null) {
      val dialog = ContactUsDialogFragment()
      dialog.show(childFragmentManager, dialog.dialogTag)
    }
  }
}
