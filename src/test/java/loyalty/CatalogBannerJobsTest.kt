package loyalty

import android.widget.TextView
import com.pelraro.feat.R
import com.pelraro.feat.ui.banners.BannersFragment
import loyalty.LoyaltySteps.all
import loyalty.LoyaltySteps.clickables
import loyalty.LoyaltySteps.eventually
import loyalty.LoyaltySteps.scrollUntil
import loyalty.LoyaltySteps.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import promotiondetails.PromotionDetailsBottomSheetFragment
import testing.AppLauncher
import testing.JobEnd

/** The catalog's banner strip, from the launcher intent against the stub backend, with a delivery place chosen. */
@RunWith(RobolectricTestRunner::class)
class CatalogBannerJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    @Test
    fun aCatalogBannerTapOpensItsPromotion() {
        AppLauncher.choosePlace()
        val activity = AppLauncher.launch()
        val banners = all(activity).filterIsInstance<BannersFragment>().single()
        // The strip holds the gift programmes (their points texts), then the catalog's banners (their pictures).
        tap(scrollUntil(banners) { clickables(banners).firstOrNull { it.second.isEmpty() } }.first)
        val details = all(activity).filterIsInstance<PromotionDetailsBottomSheetFragment>().single()
        eventually { assertEquals("Second pizza half price", details.requireView().findViewById<TextView>(R.id.tvPromotionDetailTitle)!!.text.toString()) }
    }
}
