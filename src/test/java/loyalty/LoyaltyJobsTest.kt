/*
 * Signs in through the account tab with a place chosen, then taps into loyalty screens and checks
 * what they show. Views are clicked directly. Compose screens are read through semantics: each
 * helper finds the first ComposeView depth-first, takes its owner's unmerged root and walks every
 * node. Taps invoke OnClick and then idle, so fragment transactions finish before the next lookup.
 * signedIn returns the account fragment, which hosts the opened screens, together with the
 * profile.
 */
package loyalty

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelraro.feat.R
import cyvorio.ui.CyvoRioFragment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.Screens
import testing.JobEnd
import loyalty.LoyaltySteps.tapMenu

/** The account tab's loyalty jobs, from the launcher intent against the stub backend, signed in. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJobsTest {
    private val backend = AppLauncher.backend()

    @Before
    fun placeChosen() = AppLauncher.choosePlace()

    @After
    fun tearDown() = JobEnd.finish(backend)

    private fun signedIn(): Pair<CyvoRioFragment, Fragment> = Screens.signIn(AppLauncher.launch(), backend)

    /**
     * Each opened screen must be the only fragment of its type among the account's children and
     * must already have a view.
     */
    private inline fun <reified T : Fragment> shown(account: CyvoRioFragment): T =
        account.childFragmentManager.fragments.filterIsInstance<T>().single().also { assertNotNull(it.view) }

    /** The texts a Compose screen draws. */
    private fun texts(fragment: Fragment): List<String> {
        // Returns the view if it is a ComposeView, otherwise the first one found among its
        // children in order. Null means there is none, and the !! below turns that into a failure.
        fun compose(view: View): ComposeView? = view as? ComposeView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The ComposeView's first child is cast to ViewRootForTest to reach its semantics owner.
        // The unmerged tree keeps each Text on its own node.
        val root = (compose(fragment.requireView())!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        return all(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    fun theBonusesMenuEntryShowsTheBonusHistory() {
        val (account, profile) = signedIn()
        tapMenu(profile, R.string.menu_my_bonuses)
        val history = shown<app.bonus.history.BonusTransactionsFragment>(account)
        // Only non-emptiness is checked, so any drawn text, a title included, passes.
        assertTrue(texts(history).toString(), texts(history).isNotEmpty())
    }

    @Test
    fun editProfilesDeleteEntryOpensTheDeleteScreen() {
        val (account, profile) = signedIn()
        profile.requireView().findViewById<View>(R.id.ivProfileEdit)!!.performClick()
        AppLauncher.idle()
        val edit = shown<editprofile.EditProfileFragment>(account)
        // On the edit screen, clicking the drag handle is what opens the delete screen.
        edit.requireView().findViewById<View>(R.id.bottomSheetDragHandler)!!.performClick()
        AppLauncher.idle()
        val delete = shown<profile.delete.ProfileDeleteFragment>(account)
        assertTrue(texts(delete).toString(), texts(delete).isNotEmpty())
    }

    /** The clickable Compose nodes of a fragment, with the texts under each. */
    private fun clickables(fragment: Fragment): List<Pair<SemanticsNode, List<String>>> {
        fun compose(view: View): ComposeView? = view as? ComposeView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val root = (compose(fragment.requireView())!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Each clickable is paired with the texts of its whole subtree, so a label on a child node
        // counts, and a picture-only item gets an empty list.
        return all(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .map { node -> node to all(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
    }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
    }

    @Test
    fun aGiftProgrammeBannerInTheProfileOpensItsProgress() {
        val (_, profile) = signedIn()
        val banners = profile.childFragmentManager.fragments.filterIsInstance<com.pelraro.feat.ui.banners.BannersFragment>().single()
        // A gift programme is its picture under its points label (ObviRiaItemsKt.renderObviRia): the stub's first has none yet.
        tap(clickables(banners).first { profile.getString(R.string.gift_banner_none) in it.second }.first)
        // The gift details open as a child of the banner strip, not of the profile.
        val gift = banners.childFragmentManager.fragments.filterIsInstance<obviria.ObviRiaDetailsFragment>().single().requireView()
        assertEquals("Every fourth roll", gift.findViewById<TextView>(R.id.nameText)!!.text.toString())
        assertEquals("0 of 3 points", gift.findViewById<TextView>(R.id.countText)!!.text.toString())
    }

    @Test
    fun aPersonalOfferBannerInTheProfileOpensTheOffer() {
        val (account, profile) = signedIn()
        val banners = profile.childFragmentManager.fragments.filterIsInstance<com.pelraro.feat.ui.banners.BannersFragment>().single()
        // The strip composes only the banners in view: scroll it to the last one.
        val row = clickables(banners).first().first.parent!!.let { generateSequence(it) { n -> n.parent } }
            .first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // The row is the nearest ancestor of a clickable that exposes ScrollToIndex. Scrolling it
        // to index 3 makes the later items compose.
        row.config[SemanticsActions.ScrollToIndex].action!!.invoke(3)
        AppLauncher.idle()
        // A personal offer is its picture (OfferComponentsKt.PersonalOfferItem): the strip's clickable with no text.
        tap(clickables(banners).first { it.second.isEmpty() }.first)
        // Searching the activity's fragments and their direct children finds the offer whether it
        // sits at the top level or one level down.
        val all = account.requireActivity().supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        assertNotNull(all.filterIsInstance<app.promocode.ui.PersonalOfferFragment>().single().view)
    }
}
