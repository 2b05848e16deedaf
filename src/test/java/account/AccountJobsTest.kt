/*
 * Drives the whole app through its launcher intent against a stubbed backend and checks what the
 * account tab does: signing in by phone and code, the profile menu, editing and deleting the
 * profile, the avatar upload, the code resend timer and the country picker. Each test builds on a
 * few helpers that run in a fixed order: accountTab selects the tab, requestCode sends the phone,
 * enterCode submits a code, and signedIn chains all three. After every user action the test calls
 * AppLauncher.idle() so that posted work and fragment transactions finish before it asserts.
 * Compose screens are reached through their semantics tree, via nodes and tap.
 */
package account

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import cyvorio.ui.CyvoRioFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend
import testing.AppLauncher
import testing.JobEnd
import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode

/**
 * The account tab's jobs from the launcher intent against the stub backend, for a user who has
 * already chosen a country, a city and a delivery address at first start.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * One stub backend per test instance. It records the codes it sends, so tests read them back
     * instead of knowing them, and tearDown hands it to JobEnd.finish after each test.
     */
    private val backend: StubBackend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    @Before
    fun placeChosen() {
        // Runs before every test, so each launch starts with a country, city and address already
        // chosen.
        AppLauncher.choosePlace()
    }

    private fun accountTab(activity: FragmentActivity): CyvoRioFragment {
        // Switches tabs the way a user would, through the bottom navigation's selected item,
        // rather than by adding the fragment directly.
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cyvoRioFragmentMenu
        AppLauncher.idle()
        // single() fails the test if the tab's fragment is missing or appears more than once.
        return activity.supportFragmentManager.fragments.filterIsInstance<CyvoRioFragment>().single()
    }

    private fun child(parent: Fragment, tag: String): Fragment? = parent.childFragmentManager.findFragmentByTag(tag)

    /** Types the phone on the account tab's sign-in screen and sends it; returns the sign-in screen. */
    private fun requestCode(account: CyvoRioFragment): Fragment {
        // While signed out, the account tab hosts the sign-in screen under this tag.
        val auth = child(account, "AuthMainFragment")!!
        // The typed ten digits are PHONE without its leading 7. The stub is expected to have
        // recorded the code under the full PHONE.
        auth.requireView().findViewById<EditText>(R.id.et_phone)!!.setText("9001234567")
        auth.requireView().findViewById<View>(R.id.button)!!.performClick()
        AppLauncher.idle()
        return auth
    }

    private fun enterCode(auth: Fragment, code: String) {
        auth.requireView().findViewById<EditText>(R.id.pv_auth_code)!!.setText(code)
        AppLauncher.idle()
    }

    private fun signedIn(): Pair<CyvoRioFragment, Fragment> {
        val account = accountTab(AppLauncher.launch())
        // Enters exactly the code the stub sent to PHONE. The !! fails the test if no code was
        // requested.
        enterCode(requestCode(account), backend.lastCode(PHONE)!!)
        // A successful sign-in replaces the sign-in child with one tagged ProfileFragment. The !!
        // fails the test if that swap did not happen.
        return account to child(account, "ProfileFragment")!!
    }

    @Test
    fun signingInWithTheStubsCodeEndsOnTheSignedInProfile() {
        val (_, profile) = signedIn()
        // With no name saved yet, the profile's name line shows the phone with a leading '+'.
        assertEquals("+$PHONE", profile.requireView().findViewById<TextView>(R.id.tvProfileName)!!.text.toString())
        assertTrue(profile.requireView().findViewById<RecyclerView>(R.id.rvProfileMenu)!!.adapter!!.itemCount > 0)
        // The menu's sheet rests below the header: toolbar, avatar, name and loyalty card.
        assertTrue(profile.requireView().findViewById<View>(R.id.bottomSheet)!!.top > profile.requireView().findViewById<View>(R.id.loyalty)!!.bottom)
    }

    @Test
    fun aWrongCodeIsRefusedAndStaysOnTheCodeScreen() {
        val account = accountTab(AppLauncher.launch())
        val auth = requestCode(account)
        // Always submits a code that differs from the one sent. If the stub sent "0000" the test
        // types "1111", otherwise it types "0000".
        enterCode(auth, if (backend.lastCode(PHONE) == "0000") "1111" else "0000")
        assertEquals(View.VISIBLE, auth.requireView().findViewById<View>(R.id.tv_auth_code_error)!!.visibility)
        // A refused code must not open the profile.
        assertNull(child(account, "ProfileFragment"))
    }

    @Test
    fun theProfileMenusExitItemLogsOutToSignIn() {
        val (account, profile) = signedIn()
        val menu = profile.requireView().findViewById<RecyclerView>(R.id.rvProfileMenu)!!
        // Measuring and laying out the list at 1080x4000 makes the RecyclerView bind its rows.
        // Without that, findViewHolderForAdapterPosition has no holder to return.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 4000)
        // Taps the last row of the menu, which this test takes to be the exit entry.
        menu.findViewHolderForAdapterPosition(menu.adapter!!.itemCount - 1)!!.itemView.performClick()
        AppLauncher.idle()
        assertNotNull(child(account, "AuthMainFragment"))
        // Asserts that the stored access token is gone after logging out.
        assertFalse(AppLauncher.component().preferencesProvider.get().getAccessToken() != null)
    }

    /** Taps the profile menu's entry with this text. */
    private fun tapMenu(profile: Fragment, text: Int) {
        val menu = profile.requireView().findViewById<RecyclerView>(R.id.rvProfileMenu)!!
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 4000)
        // The label is resolved from resources, so the lookup follows whatever locale the app runs
        // in.
        val label = profile.getString(text)
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { row -> row.findViewsWithText(ArrayList(), label, View.FIND_VIEWS_WITH_TEXT); hasText(row, label) }
            .performClick()
        AppLauncher.idle()
    }

    private fun hasText(view: View, text: String): Boolean = ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun theProfileMenuOpensTheNotifications() {
        val (account, profile) = signedIn()
        tapMenu(profile, R.string.menu_my_favorites)
        // singleOrNull()?.view passes only when exactly one such fragment exists and its view has
        // been created.
        assertNotNull(account.childFragmentManager.fragments.filterIsInstance<app.notifications.ui.NotificationsFragment>().singleOrNull()?.view)
    }

    @Test
    fun theLoyaltyCardOpensTheSavedPaymentCards() {
        val (account, profile) = signedIn()
        profile.requireView().findViewById<View>(R.id.loyalty)!!.performClick()
        AppLauncher.idle()
        assertNotNull(account.childFragmentManager.fragments.filterIsInstance<app.paymentcards.PaymentCardsFragment>().singleOrNull()?.view)
    }

    @Test
    fun theMainScreensQrButtonShowsTheCustomersCodeAsAQrCode() {
        val (account, _) = signedIn()
        val main = account.requireActivity().supportFragmentManager.findFragmentByTag("MainFragment")!!
        // Signing in opens the card once by itself; the button opens it again.
        main.requireView().findViewById<View>(R.id.addButton)!!.performClick()
        AppLauncher.idle()
        val cards = main.childFragmentManager.fragments.filterIsInstance<qrdialog.QrDetailsDialogFragment>()
        // Expects two dialogs: the one sign-in opened by itself and the one from this tap.
        assertEquals(2, cards.size)
        // A drawable on the image view means the QR code was rendered.
        assertNotNull(cards.last().requireView().findViewById<android.widget.ImageView>(R.id.imageView)!!.drawable)
    }

    /** Signs in, opens edit profile from the profile, fills it (female, the picker's date) and taps save; returns the profile and the edit screen. */
    private fun saveProfileWith(email: String): Pair<Fragment, editprofile.EditProfileFragment> {
        val (account, profile) = signedIn()
        profile.requireView().findViewById<View>(R.id.ivProfileEdit)!!.performClick()
        AppLauncher.idle()
        val edit = account.childFragmentManager.fragments.filterIsInstance<editprofile.EditProfileFragment>().single()
        edit.requireView().findViewById<EditText>(R.id.etEditProfileName)!!.setText("Anna")
        edit.requireView().findViewById<EditText>(R.id.etEditProfileLastname)!!.setText("Petrova")
        edit.requireView().findViewById<EditText>(R.id.etEditProfileEmail)!!.setText(email)
        edit.requireView().findViewById<RadioGroup>(R.id.rgGenderContainer)!!.check(R.id.rb_female)
        // Opens the date picker; its confirm button accepts the date it offers by default.
        edit.requireView().findViewById<View>(R.id.tilBirthDate)!!.performClick()
        AppLauncher.idle()
        val picker = edit.childFragmentManager.fragments.filterIsInstance<app.datepicker.DatePickerDialogFragment>().single()
        picker.requireView().findViewById<View>(R.id.confirmButton)!!.performClick()
        AppLauncher.idle()
        edit.requireView().findViewById<View>(R.id.btnSave)!!.performClick()
        AppLauncher.idle()
        return profile to edit
    }

    /**
     * Each call fetches the customer again from the API, so it returns what the backend holds
     * after the save.
     */
    private fun savedCustomer() = runBlocking { AppLauncher.component().featApiProvider.get().getCustomer().result }

    @Test
    fun editingTheProfileSavesTheNameGenderAndBirthDateToTheBackend() {
        val (profile, _) = saveProfileWith("anna.petrova@yandex.ru")
        // The saved profile reloads with the new name.
        assertEquals("Anna", profile.requireView().findViewById<TextView>(R.id.tvProfileName)!!.text.toString())
        assertEquals("FEMALE", savedCustomer().sex)
        // Checks only that a birthday was saved, because the picker's default date is not fixed by
        // the test.
        assertNotNull(savedCustomer().birthday)
    }

    @Test
    fun anEmailTheRulesRefuseShowsOnlyTheEmailErrorAndSavesNothing() {
        // A local part under three characters is refused before anything is sent.
        val (_, edit) = saveProfileWith("ab@yandex.ru")
        val binding = app.ui.binding.FragmentEditProfileBinding.bind(edit.requireView())
        // The email field carries exactly the profile_email_invalid message, and the name field
        // stays free of errors.
        assertEquals(edit.getString(R.string.profile_email_invalid), binding.tilEmail.error)
        assertNull(binding.tilName.error)
        // A refused email leaves the backend's customer without an email.
        assertNull(savedCustomer().email)
    }

    @Test
    fun theResendButtonCountsDownAndOnlyThenRequestsANewCode() {
        val auth = requestCode(accountTab(AppLauncher.launch()))
        val resend = auth.requireView().findViewById<TextView>(R.id.submit_button)!!
        // Formats the timer string with "#" as its argument and keeps the text before it. This
        // gives the fixed prefix of the countdown text, whatever seconds are shown.
        val counting = auth.getString(R.string.received_code_auth_code_hint_with_timer, "#").substringBefore("#")
        assertTrue(resend.text.toString(), resend.text.startsWith(counting))
        // Advances the main looper by 60 seconds. The test assumes the countdown ends within that
        // time.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals(auth.getString(R.string.received_code_auth_code_hint), resend.text.toString())
        // After the countdown the same view acts as the resend button.
        resend.performClick()
        AppLauncher.idle()
        // The countdown restarts only with a new code request.
        assertTrue(resend.text.toString(), resend.text.startsWith(counting))
    }

    @Test
    fun theCountryPickersSearchReturnsTheChosenCountryToThePhoneScreen() {
        val auth = child(accountTab(AppLauncher.launch()), "AuthMainFragment")!!
        auth.requireView().findViewById<View>(R.id.tv_country_flag)!!.performClick()
        AppLauncher.idle()
        val picker = auth.childFragmentManager.fragments.filterIsInstance<auth.countrycode.ui.AuthCountryCodeFragment>().single()
        picker.requireView().findViewById<EditText>(R.id.editText)!!.setText("bela")
        AppLauncher.idle()
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rvCountriesCodes)!!
        // Lays out the list so its rows exist before getChildAt(0) is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The search text must narrow the list to a single country.
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).findViewById<View>(R.id.layout)!!.performClick()
        AppLauncher.idle()
        val phone = auth.childFragmentManager.fragments.filterIsInstance<ui.auth.phone.AuthPhoneFragment>().single()
        // The chosen country's dialing prefix becomes the phone field's hint.
        assertEquals("+375", phone.binding.phoneEditText.etPhone!!.hint.toString())
    }

    @Test
    fun withNoLegalDocumentsThePhoneScreenOpensWithNoConsentLinks() {
        val activity = AppLauncher.launch()
        // No saved place (as before the first choice): the documents, asked for by place, fail to load.
        AppLauncher.component().featDatabaseProvider.get().openHelper.writableDatabase.execSQL("DELETE FROM places")
        val auth = child(accountTab(activity), "AuthMainFragment")!!
        val phone = auth.childFragmentManager.fragments.filterIsInstance<ui.auth.phone.AuthPhoneFragment>().single()
        // Empty text stands for the consent line with no links.
        assertEquals("", phone.binding.textView.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real image decoding and JPEG encoding
    fun aPictureChosenForTheAvatarIsUploadedLinkedToTheCustomerAndShown() {
        val (_, profile) = signedIn()
        val activity = profile.requireActivity()
        // The avatar tap sends an image-picking intent. Registering a dummy activity with a
        // matching filter lets it resolve under Robolectric; CATEGORY_DEFAULT is required for an
        // implicit intent to match.
        val gallery = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        val app = ComponentName("gallery", "gallery.Pick")
        shadowOf(activity.packageManager).addActivityIfNotPresent(app)
        shadowOf(activity.packageManager).addIntentFilterForActivity(app, IntentFilter(gallery.action).apply {
            addCategory(Intent.CATEGORY_OPENABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*")
        })
        val picture = File(activity.cacheDir, "picture.png")
        // A 600x200 PNG, so its 3:1 shape identifies it later on screen.
        picture.outputStream().use { Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        profile.requireView().findViewById<View>(R.id.ivProfileAvatar)!!.performClick()
        AppLauncher.idle()
        // Takes the request the avatar tap started and feeds back a result pointing at the file.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        AppLauncher.idle()
        val avatar = runBlocking { AppLauncher.component().featApiProvider.get().getCustomer().result.avatarId }
        // The customer's avatar is stored as an address on the stub backend.
        assertTrue(avatar.toString(), avatar!!.startsWith(backend.baseUrl()))
        // The profile shows the uploaded picture (3:1), loaded from that address, instead of the placeholder.
        val shown = (profile.requireView().findViewById<android.widget.ImageView>(R.id.ivProfileAvatar)!!.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
        // Integer division of width by height stays 3 even if the image is scaled, for example
        // 600/200 or 300/100. The placeholder would fail this check.
        assertEquals(3, shown!!.width / shown.height)
    }

    @Test
    fun deletingTheAccountWithAReasonRemovesTheCustomerAndReturnsToSignIn() {
        val (account, profile) = signedIn()
        profile.requireView().findViewById<View>(R.id.ivProfileEdit)!!.performClick()
        AppLauncher.idle()
        val edit = account.childFragmentManager.fragments.filterIsInstance<editprofile.EditProfileFragment>().single()
        val binding = app.ui.binding.FragmentEditProfileBinding.bind(edit.requireView())
        assertEquals(edit.getString(R.string.profile_edit_title), binding.toolbar.title)
        // The edit screen's drag handle carries the delete-confirm label and opens the delete
        // flow.
        assertEquals(edit.getString(R.string.profile_delete_confirm), binding.bottomSheetDragHandler.text)
        binding.bottomSheetDragHandler.performClick()
        AppLauncher.idle()
        val delete = account.childFragmentManager.fragments.filterIsInstance<profile.delete.ProfileDeleteFragment>().single()
        // The first node with a SetText action is taken as the reason field. Invoking the action
        // types the reason without a keyboard.
        nodes(delete.requireView()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Moving away"))
        AppLauncher.idle()
        tap(delete.requireView(), delete.getString(R.string.profile_delete_confirm))
        // The confirmation is a dialog window of its own.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, delete.getString(R.string.profile_delete_dialog_confirm))
        assertNotNull(child(account, "AuthMainFragment"))
        // Once the customer is deleted, fetching it throws, so runCatching reports a failure.
        assertTrue(runCatching { runBlocking { AppLauncher.component().featApiProvider.get().getCustomer() } }.isFailure)
    }

    /** The Compose semantics nodes under a view (the first Compose root found in it). */
    private fun nodes(view: View): List<SemanticsNode> {
        // Depth-first search that returns the first view implementing ViewRootForTest, which is
        // the Compose host.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Flattens the unmerged tree in pre-order, so each text and action node appears on its
        // own.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Taps the clickable Compose node under [view] that shows [label]. */
    private fun tap(view: View, label: String) {
        // Collects a node's own texts and those of all its descendants. This way a clickable
        // container matches a label drawn by a child.
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        val all = nodes(view)
        val node = all.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
            ?: error("No '$label' among ${all.flatMap { texts(it) }.distinct()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
    }

    /**
     * The full number the stub is expected to key its codes under.
     */
    private companion object { const val PHONE = "79001234567" }
}
