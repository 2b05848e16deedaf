package loyalty

import app.orderreview.OrderReviewFragment
import com.pelraro.feat.ui.banners.BannersFragment
import loyalty.LoyaltySteps.all
import loyalty.LoyaltySteps.clickables
import loyalty.LoyaltySteps.eventually
import loyalty.LoyaltySteps.profile
import loyalty.LoyaltySteps.signedInWithOrder
import loyalty.LoyaltySteps.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.JobEnd

/** The profile's banner of an order awaiting its review (issue 12 job 1), from the launcher intent against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class ReviewBannerJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    @Test
    fun anOrderAwaitingReviewsBannerOpensItsReview() {
        val (id, _) = signedInWithOrder(backend, 3) // done today, not reviewed: the strip's first banner, before the gift programmes
        val profile = profile()
        val banners = profile.childFragmentManager.fragments.filterIsInstance<BannersFragment>().single()
        tap(eventually { clickables(banners).also { check(it.size > 1) }.first() }.first)
        assertEquals(id, all(profile.requireActivity()).filterIsInstance<OrderReviewFragment>().single().requireArguments().getString("EXTRA_ORDER_ID"))
    }
}
