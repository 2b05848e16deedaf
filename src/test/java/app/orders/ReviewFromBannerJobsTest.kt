package app.orders

import app.orderreview.OrderReviewFragment
import com.pelraro.feat.R
import com.pelraro.feat.ui.banners.BannersFragment
import loyalty.LoyaltySteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.JobEnd
import testing.Screens

/**
 * From the profile's banners: the review of a finished order, opened from its banner, goes back to the
 * profile once sent (the banners are the review's listener there).
 */
@RunWith(RobolectricTestRunner::class)
class ReviewFromBannerJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    @Test
    fun aReviewOpenedFromTheProfilesBannerIsSentAndReturnsToTheProfile() {
        val (id, _) = LoyaltySteps.signedInWithOrder(backend, 3) // done: the strip's first banner is the order to review
        val profile = LoyaltySteps.profile()
        val banners = profile.childFragmentManager.fragments.filterIsInstance<BannersFragment>().single()
        LoyaltySteps.tap(LoyaltySteps.eventually { LoyaltySteps.clickables(banners).first() }.first)
        val review = LoyaltySteps.all(profile.requireActivity()).filterIsInstance<OrderReviewFragment>().single()
        assertEquals(id, review.requireArguments().getString("EXTRA_ORDER_ID"))

        review.orderDetailsViewModel.optionSelected(review.orderDetailsViewModel.state.value.reactions.last())
        AppLauncher.idle()
        Screens.tap(review, review.getString(R.string.order_review_send))
        assertEquals(5, backend.feedbacks().single().get("rating").asInt)
        assertFalse(review.isAdded)
        assertTrue(LoyaltySteps.all(profile.requireActivity()).none { it is OrderReviewFragment })
        assertTrue(profile.isResumed && profile.requireView().isShown)
    }
}
