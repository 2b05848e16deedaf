/*
 * Drives BonusHistoryViewModel through a repository that answers offset 0 with a full page of 40
 * transfers and any other offset with 3, recording each offset it is asked for. Three loads are
 * made, and the main looper is idled after each. Only offsets 0 and 40 are expected: the 3-item
 * page was shorter than 40, so the third load asks for nothing.
 */
package audit

import android.app.Application
import android.os.Looper
import app.bonus.BonusAccountEntity
import app.bonus.history.BonusHistoryViewModel
import app.model4.IntPair
import java.util.Date
import loyalty.LoyaltyProgramRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import transfer.TransferEntity
import usecase.BonusHistoryUseCase

/** Bonus history "pages of 40": the next page starts after what is held, and a short page ends the paging. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BonusHistoryPagingTest {
    @Test
    fun theNextPageStartsAfterTheFortyHeldAndAShortPageEndsThePaging() {
        val asked = ArrayList<Int>()
        val repo = object : LoyaltyProgramRepository {
            override suspend fun getBonusAccount() = BonusAccountEntity("acc", 5)
            override suspend fun getBonusTransactions(bonusAccount: BonusAccountEntity, pageable: IntPair): List<TransferEntity> {
                // The second value of the pair is read as the offset. The first value is not
                // looked at.
                asked.add(pageable.second)
                return List(if (pageable.second == 0) 40 else 3) { TransferEntity(null, null, it, Date(), TransferEntity.BonusTransactionType.REFILL) }
            }
        }
        val viewModel = BonusHistoryViewModel(BonusHistoryUseCase(repo))
        // Idling runs the work posted to the main looper, so each load finishes before the next
        // one is requested.
        repeat(3) { viewModel.loadNextTransactions(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf(0, 40), asked)
    }
}
