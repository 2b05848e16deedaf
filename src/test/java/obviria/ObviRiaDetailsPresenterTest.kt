/*
 * Attaches ObviRiaDetailsPresenter to a view that only records what it is told. It then idles the
 * main looper so posted work reaches the view before the assertions. Each test builds a programme
 * with one product and the given received and required points.
 */
package obviria

import android.app.Application
import android.os.Looper
import app.catalog.model.BannerAction
import app.catalog.model.ErrorMessage
import app.catalog.model.Image
import com.pelraro.feat.ui.obviria.ObviRiaDetailsPresenter
import java.util.ArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The gift programme sheet: its progress and the "to catalog" button once the points are reached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class ObviRiaDetailsPresenterTest {
    /**
     * Records only the progress, the catalog button flag and the products, and ignores every other
     * call. A null field means the presenter never made that call.
     */
    private class RecordingView : ObviRiaDetailsView {
        var progress: Pair<Int, Int?>? = null
        var toCatalogShown: Boolean? = null
        var products: List<*> = emptyList<Any>()

        override fun setCatalogImage(image: Image?) = Unit
        override fun setProductList(products: ArrayList<*>) { this.products = products }
        override fun setProgramDescription(description: String) = Unit
        override fun setProgramName(name: String) = Unit
        override fun setupProgressBar(receivedPoints: Int, requiredPoints: Int?) { progress = receivedPoints to requiredPoints }
        override fun onShowGoToCatalogButton(show: Boolean) { toCatalogShown = show }
        override fun onShowLoadingProgress(show: Boolean) = Unit
        override fun showError(errorMessage: ErrorMessage) = Unit
        override fun showErrorWithUpdate(errorMessage: ErrorMessage, function0: () -> Unit) = Unit
    }

    private fun open(received: Int, required: Int?): RecordingView {
        // Received and required points follow the two texts, and the product list holds a single
        // dish.
        val programme = BannerAction(null, "Rolls", "Every tenth roll", received, required,
            listOf(BannerAction.Product("dish-1", "Salmon roll", "8 pieces", null)))
        val view = RecordingView()
        ObviRiaDetailsPresenter(programme).attachView(view)
        // Without this idle, work the presenter posted to the main looper would not have run yet.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun progressIsReceivedOfRequiredAndTheButtonWaitsForTheLastPoint() {
        val view = open(received = 7, required = 10)

        assertEquals(7 to 10, view.progress)
        // With 7 of 10 points the button stays hidden, while the single product is still passed
        // on.
        assertEquals(false, view.toCatalogShown)
        assertEquals(1, view.products.size)
    }

    @Test
    fun reachingTheRequiredPointsShowsTheWayToTheCatalog() {
        // With 10 of 10 points, received reaches required and the button is shown.
        assertEquals(true, open(received = 10, required = 10).toCatalogShown)
    }
}
