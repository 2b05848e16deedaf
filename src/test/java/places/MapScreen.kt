package places

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelraro.feat.R
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationManager
import org.junit.After
import testing.AppLauncher
import testing.JobEnd

/**
 * The map screen as a user who has chosen a place opens it: the launcher, then the catalog's
 * place button; [fix] is the user's location (the MapKit stand-in's), none if null.
 */
fun openMapFromCatalog(fix: Point? = null): FragmentActivity {
    fix?.let { LocationManager.setFix(Location(it)) }
    AppLauncher.choosePlace()
    val activity = AppLauncher.launch()
    activity.findViewById<View>(R.id.change_place_button)!!.performClick()
    AppLauncher.idle()
    return activity
}

/** What the map screen's job tests share: the stub backend, the activity and its views; the location fix goes after each test. */
abstract class MapScreenTest {
    protected val backend = AppLauncher.backend()
    protected lateinit var activity: FragmentActivity

    @After
    fun tearDown() {
        LocationManager.setFix(null)
        JobEnd.finish(backend)
    }

    protected fun view(id: Int): View = activity.findViewById<View>(id)!!
}
