/*
 * Routes a banner link by its type. A dish opens a product card dialog, stories replace the
 * current fragment, HTTP starts a view intent, and profile opens the account screen inside the
 * main fragment. The dish and stories branches do nothing when the fragment manager already holds
 * a fragment under their tag, so repeated taps add no duplicates. The profile branch handles three
 * cases: the main fragment is missing, resumed, or not yet resumed.
 */
package app.navigation.redirect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.catalog.model.BannerNotice
import app.catalog.model.BannerNotice.LinkType.DISH
import app.catalog.model.BannerNotice.LinkType.HTTP
import app.catalog.model.BannerNotice.LinkType.PROFILE
import app.catalog.model.BannerNotice.LinkType.STORIES
import app.host.ActivityHost
import app.dialogs.AlertDialogs
import app.catalog.dishDetails
import com.pelraro.feat.ui.app.AppActivity
import androidx.transition.Fade as j_2
import ui.main.MainFragment
import ui.stories.StoriesFragment

open class DeepLinkRouter(
    protected val context: Context,
    protected val screens: AlertDialogs,
    protected val fragmentNavigator: ActivityHost,
    protected val fragmentManager: FragmentManager,
) : LinkHandler {

    override fun handleLink(link: BannerNotice) {
        // A link without a type is dropped, and the value is passed on unchecked in every branch.
        val type = link.type ?: return
        val value = link.value
        when (type) {
            DISH -> {
                val dialogTag = "ProductDetailsFragment"
                // The card is shown only while no fragment is found under this tag.
                if (fragmentManager.findFragmentByTag(dialogTag) == null) {
                    screens.productDetails(value, false).show(fragmentManager)
                }
            }
            STORIES -> {
                val dialogTag = "StoriesFragment"
                if (fragmentManager.findFragmentByTag(dialogTag) == null) {
                    val fragment = StoriesFragment()
                    val arguments = Bundle()
                    arguments.putString("stories_id", value)
                    fragment.arguments = arguments
                    // Fade transitions are set for entering and leaving before the fragment is
                    // swapped in.
                    fragment.enterTransition = j_2()
                    fragment.exitTransition = j_2()
                    fragmentNavigator.replaceFragment(fragment, true)
                }
            }
            HTTP -> {
                val link = Uri.encode(value, "UTF-8")
                // ACTION_VIEW lets the system choose an app for the URI, and startActivity throws
                // when no app can handle it.
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(Uri.decode(link))
                context.startActivity(browserIntent)
            }
            PROFILE -> {
                // The context must be an AppActivity, or this cast throws.
                val activity = context as AppActivity
                // Pending transactions run first, so a main fragment that is added but not yet
                // committed is found by tag and not added a second time.
                activity.supportFragmentManager.executePendingTransactions()
                var fragment = activity.supportFragmentManager
                    .findFragmentByTag("MainFragment") as MainFragment?
                if (fragment == null) {
                    // With no main fragment, a new one is created for PROFILE and added.
                    fragment = MainFragment.newInstance("PROFILE", false)
                    fragmentNavigator.addFragment(fragment, false)
                } else if (fragment.isResumed) {
                    fragment.openScreen("CyvoRioFragment")
                } else {
                    // Opens the account screen once the main fragment is resumed
                    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onResume(owner: LifecycleOwner) {
                            // The observer removes itself first, so it acts only on the first
                            // resume.
                            owner.lifecycle.removeObserver(this)
                            fragment?.openScreen("CyvoRioFragment")
                        }
                    })
                }
            }
        }
    }
}

/** The product card of a dish, as the catalog opens it. */
private fun AlertDialogs.productDetails(id: String, isInStopList: Boolean) = AlertDialogs.dishDetails(id, isInStopList)
