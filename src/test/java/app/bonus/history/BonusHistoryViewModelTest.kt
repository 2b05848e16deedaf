/*
 * Gives BonusHistoryViewModel a fake LoyaltyProgramRepository through BonusHistoryUseCase, then
 * checks both the request and the rows built from the reply. The fake records the account and pair
 * it was asked with and returns three transactions spread over two days. The view model's
 * UiState.Success items are turned into labels so their order can be compared as a list.
 */
package app.bonus.history

import android.app.Application
import android.os.Looper
import app.bonus.BonusAccountEntity
import app.model4.IntPair
import java.util.Calendar
import loyalty.LoyaltyProgramRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.UiState
import transfer.TransferEntity
import usecase.BonusHistoryUseCase

/** The bonus history view model: an order's transactions go under one order row, days are headed and spaced. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class BonusHistoryViewModelTest {
    /**
     * Shifts the current time back by the given number of days and sets the hour, leaving minutes
     * and seconds as they are now. So daysAgo(0, 10) and daysAgo(0, 11) fall on the same day, one
     * hour apart.
     */
    private fun daysAgo(days: Int, hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -days); set(Calendar.HOUR_OF_DAY, hour)
    }.time

    @Test
    fun groupsAnOrdersTransactionsUnderItsRow() {
        // The fake overwrites this on each transactions call. It stays null if the view model
        // never asks, and then the !! checks below fail.
        var asked: Pair<String, IntPair>? = null
        val repo = object : LoyaltyProgramRepository {
            override suspend fun getBonusAccount() = BonusAccountEntity("acc", 5)

            override suspend fun getBonusTransactions(bonusAccount: BonusAccountEntity, pageable: IntPair): List<TransferEntity> {
                asked = bonusAccount.id to pageable
                val refill = TransferEntity.BonusTransactionType.REFILL
                return listOf(
                    TransferEntity(null, null, 3, daysAgo(1, 10), refill),
                    TransferEntity("o1", "N1", 1, daysAgo(0, 10), refill),
                    TransferEntity("o1", "N1", 2, daysAgo(0, 11), TransferEntity.BonusTransactionType.WITHDRAW),
                )
            }
        }
        val viewModel = BonusHistoryViewModel(BonusHistoryUseCase(repo))
        viewModel.loadNextTransactions()
        // Runs the queued main-looper work so the load started above has finished before the state
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("acc", asked!!.first)
        // The first request should carry the pair (40, 0) for the account "acc".
        assertEquals(40, asked!!.second.first)
        assertEquals(0, asked!!.second.second)
        val state = viewModel.transactions.value
        assertTrue(state.toString(), state is UiState.Success)
        val rows = (state as UiState.Success).data.items.map {
            when (it) {
                is BonusHistoryDateItem -> "Date"
                is BonusHistoryOrderItem -> "Order ${it.orderNumber}"
                is Route -> "Amount ${it.transfer.amount}"
                is BonusTabPending -> "Spacer"
                else -> it.toString()
            }
        }
        // Today's order comes first: a date header, one order row for N1, then its two
        // transactions newest first (2 at 11:00, then 1 at 10:00). A spacer closes the day,
        // followed by yesterday's header and its transaction 3, which has no order.
        assertEquals(listOf("Date", "Order N1", "Amount 2", "Amount 1", "Spacer", "Date", "Amount 3"), rows)
    }
}
