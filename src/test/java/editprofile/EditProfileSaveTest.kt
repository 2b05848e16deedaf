/*
 * Launches the app's start activity against the stub backend. It signs in through the auth API
 * using the code the stub issued, then places EditProfileFragment in the activity's frame and
 * works the form through its view binding. A first save with empty fields checks the four field
 * errors. A second save after filling the form checks that a fragment result reports a change and
 * that the backend's customer holds the new name and email. After each test the base URL property
 * is cleared and the backend is finished through JobEnd.
 */
package editprofile

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.remote.impl.AuthApiImpl
import app.remote.impl.CustomerApiImpl
import app.ui.binding.FragmentEditProfileBinding
import auth.CodeVerifier
import com.pelraro.feat.R
import config.endpoint.ConsumerUrlProvider
import injection.AppComponentImpl
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend
import testing.JobEnd

/**
 * Edit profile in the host activity against the stub backend, signed in: the masked phone shows,
 * an empty form gets an error on each field it lacks, and a full form is saved to the customer and
 * reported to the caller as a change.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileSaveTest {
    /**
     * Created with each test instance, so each test gets its own backend; tearDown finishes it.
     */
    private val backend = StubBackend.start()

    @After
    fun tearDown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        JobEnd.finish(backend)
    }

    @Test
    fun emptyFieldsShowTheirErrorsAndAFullFormIsSavedAsAChange() {
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, backend.baseUrl())
        val application = RuntimeEnvironment.getApplication()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        // Building the activity starts its start-up work, which idle() lets run before the
        // component is read and the sign-in begins.
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get() as FragmentActivity
        idle()
        val component = (di.BackgroundModifier.applicationComponent as AppComponentImpl).componentImpl
        val auth = AuthApiImpl(component.userRepositoryProvider.get(), component.sessionStateProvider.get())
        runBlocking {
            // Requests a code for the phone, then answers with the code the stub backend last
            // issued for that phone. This leaves a signed-in session for the API calls below.
            CodeVerifier(auth).confirmCode(PHONE, 11)
            auth.verifyPhoneNumber(backend.lastCode(PHONE), PHONE)
        }
        // Saves RU as the selected country code ISO before the fragment is created, so the value
        // is in place when the form loads.
        component.pushTokenServiceProvider.get().saveSelectedCountryCodeIso("RU")

        val fragment = EditProfileFragment()
        // commitNow adds the fragment at once, so its view exists when the binding below is made.
        activity.supportFragmentManager.beginTransaction().replace(R.id.frame, fragment).commitNow()
        idle()
        val binding = FragmentEditProfileBinding.bind(fragment.requireView())
        assertEquals(PHONE, binding.etPhoneNumber.text.toString())

        binding.btnSave.performClick()
        idle()
        assertEquals(application.getString(R.string.profile_name_invalid), binding.tilName.error)
        assertEquals(application.getString(R.string.profile_last_name_invalid), binding.tilSurname.error)
        assertEquals(application.getString(R.string.profile_email_invalid), binding.tilEmail.error)
        assertEquals(application.getString(R.string.profile_birth_date_invalid), binding.tilBirthDate.error)

        binding.etEditProfileName.setText("Anna")
        binding.etEditProfileLastname.setText("Petrova")
        binding.etEditProfileEmail.setText("anna.petrova@example.org")
        binding.rgGenderContainer.check(R.id.rb_female)
        // The birthday goes straight into the presenter's form state instead of through a date
        // picker. Date(0) is the epoch.
        fragment.presenter.formState.birthday = Date(0)
        var changed: Boolean? = null
        // Registered before the second save so that the result it sends is caught. The listener is
        // tied to the activity's lifecycle.
        activity.supportFragmentManager.setFragmentResultListener(EditProfileFragment.RESULT_PROFILE_WAS_CHANGED, activity) { _, result ->
            changed = result.getBoolean(EditProfileFragment.EXTRA_PROFILE_WAS_CHANGED)
        }
        binding.btnSave.performClick()
        idle()
        assertEquals(true, changed)
        // Reads the customer back from the backend, so the checks cover what was stored, not only
        // what the form holds.
        val saved = runBlocking { CustomerApiImpl(component.userRepositoryProvider.get()).getCustomer() }
        assertEquals("Anna", saved.fullName?.firstName)
        assertEquals("Petrova", saved.fullName?.lastName)
        assertEquals("anna.petrova@example.org", saved.email)
    }

    /**
     * Thirty rounds of a 100 ms real sleep followed by a main-looper run. That gives about 3 s for
     * network calls to return and their results to reach the screen.
     */
    private fun idle() {
        repeat(30) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
    }

    private companion object {
        const val PHONE = "+7 (900) 123-45-67"
    }
}
