package testing

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.di2.AppComponent
import config.endpoint.ConsumerUrlProvider
import di.BackgroundModifier
import injection.AppComponentImpl
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend

/** Starts the stub backend and the app from its launcher intent, and idles the main looper. */
object AppLauncher {
    fun backend(): StubBackend = StubBackend.start().also {
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, it.baseUrl())
    }

    fun component(): AppComponent = (BackgroundModifier.applicationComponent as AppComponentImpl).appComponent

    fun launch(): FragmentActivity {
        val application = RuntimeEnvironment.getApplication()
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity
        idle()
        return activity
    }

    fun idle(rounds: Int = 30) {
        repeat(rounds) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }
}
