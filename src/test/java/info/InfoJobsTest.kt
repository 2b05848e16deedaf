/*
 * Walks the info tab of a freshly launched activity. The bottom navigation selects the info item,
 * a tap on a Compose node opens a screen, and the assertions read that screen's semantics texts.
 * Both tap and openFromInfo end with AppLauncher.idle so each step settles before the next read.
 * The tests cover the promotions list and its detail sheet, the language picker and its saved
 * locale, and promotions failing without a city and then loading once one is set.
 */
package info

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.ComposeNodes.nodes
import testing.ComposeNodes.texts
import androidx.lifecycle.ViewModelProvider
import app.promotions.PromotionsState
import androidx.appcompat.app.AppCompatDelegate
import v4.IsoCode

/** The info tab's promotions and language screens, from the launcher intent against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class InfoJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = testing.JobEnd.finish(backend) // its last test ends on a Compose read: see JobEnd

    /**
     * Each node's Text property is a list, so one node may add several strings or none.
     */
    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Taps the clickable node that shows [text]. */
    private fun tap(fragment: Fragment, text: String) {
        // Only nodes with an OnClick action are candidates. The match is a substring test on each
        // of the node's texts, so a label that merely contains the text also matches.
        val clickables = nodes(fragment).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // With no match, the error lists every clickable's texts and then all of the screen's
        // texts, to show why the tap missed.
        clickables.firstOrNull { node -> texts(node).any { text in it } }.let { it ?: error("$text not in ${clickables.map { texts(it) }} / ${texts(fragment)}") }.config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
    }

    /** Opens the info tab and taps its [item] entry; the screen it opens. */
    private inline fun <reified T : Fragment> openFromInfo(activity: FragmentActivity, item: Int): T {
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.informationFragmentMenu
        AppLauncher.idle()
        // The info screen is searched among top-level fragments and their direct children. single
        // fails if it is found in neither place or more than once.
        val info = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .single { it is app.info.InformationFragment }
        tap(info, activity.getString(item))
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun promotionsListTheCitysPromotionsAndATapOpensItsDetails() {
        AppLauncher.choosePlace()
        val activity = AppLauncher.launch()
        val promotions = openFromInfo<app.promotions.PromotionsFragment>(activity, R.string.STRING_INFORMATION_PROMOTIONS_MSGID)
        assertTrue(texts(promotions).toString(), texts(promotions).containsAll(listOf("Second pizza half price", "Bowl and lemonade")))
        tap(promotions, "Bowl and lemonade")
        val details = promotions.childFragmentManager.fragments.filterIsInstance<promotiondetails.PromotionDetailsBottomSheetFragment>().single()
        assertEquals("Bowl and lemonade", details.requireView().findViewById<TextView>(R.id.tvPromotionDetailTitle)!!.text.toString())
    }

    @Test
    fun languageListsTheLanguagesAndAPickSetsAndSavesTheAppLocale() {
        AppLauncher.choosePlace() // with no place a first start opens the map
        val activity = AppLauncher.launch()
        val language = openFromInfo<app.language.LanguageSelectFragment>(activity, R.string.STRING_INFORMATION_LANGUAGE_TITLE_MSGID)
        // The first text is dropped, and each remaining label is cut after its first double space,
        // so only the names that follow any prefix are compared, in this order.
        assertEquals(listOf("Русский", "English", "Қазақша", "Հայերեն"), texts(language).drop(1).map { it.substringAfter("  ") })
        tap(language, "English")
        assertEquals(IsoCode.EN_ISO, AppLauncher.component().preferencesProvider.get().appLocale)
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // After the tap, the shared LANGUAGES list must mark only its second entry as selected.
        assertEquals(listOf(false, true, false, false), app.language.LanguageSelectViewModel.LANGUAGES.map { it.selected.value })
    }

    @Test
    fun promotionsWithNoCityChosenEndLoadingOnTheErrorAndOpenAgainOnceOneIs() {
        AppLauncher.choosePlace() // with no place a first start opens the map; the city is then taken away
        (AppLauncher.component().preferencesProvider.get() as app.service2.PreferencesStore).getSharedPreferences().edit().remove("SELECTED_CITY_KEY").commit()
        val activity = AppLauncher.launch()
        val failed = openFromInfo<app.promotions.PromotionsFragment>(activity, R.string.STRING_INFORMATION_PROMOTIONS_MSGID)
        assertTrue(ViewModelProvider(failed)[app.promotions.PromotionsViewModel::class.java].promotions.value is PromotionsState.LoadingError)
        // No node carries progress-bar range info, so loading has ended instead of spinning beside
        // the error.
        assertTrue(nodes(failed).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null })
        assertTrue(texts(failed).toString(), texts(failed).containsAll(listOf(activity.getString(R.string.error_title_system), activity.getString(R.string.message_unknown))))
        AppLauncher.choosePlace()
        // The first clickable node on the error screen is taken as its retry. The place is chosen
        // again just before, so the retry can load.
        nodes(failed).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
        // The screen is reopened from the info tab and must now list the same two promotions as
        // the first test.
        val promotions = openFromInfo<app.promotions.PromotionsFragment>(activity, R.string.STRING_INFORMATION_PROMOTIONS_MSGID)
        assertTrue(texts(promotions).toString(), texts(promotions).containsAll(listOf("Second pizza half price", "Bowl and lemonade")))
    }
}
