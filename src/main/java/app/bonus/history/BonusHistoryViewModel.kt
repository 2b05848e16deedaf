/*
 * Pages bonus transfers from the use case and regroups every loaded transfer into the rows of the
 * history screen. loadNextTransactions asks for the next page at an offset equal to the number of
 * transfers already held. It then appends the mapped page and has buildUiItems rebuild the whole
 * row list into transactions. The loading and endReached flags keep requests to one at a time and
 * stop them after a short page.
 */
package app.bonus.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.model.ErrorMessage
import app.catalog.model.Transfer
import app.di.ErrorMapper
import kotlinx.coroutines.launch
import logging.LoggerHolder
import app.bonus.history.BonusHistory
import state.UiState
import usecase.BonusHistoryUseCase
import util.isSameDay
import util.toCalendar
import java.util.Calendar
import java.util.Date

class BonusHistoryViewModel(
    private val getBonusHistoryUseCase: BonusHistoryUseCase
) : ViewModel() {

    /**
     * Also the end marker: a page shorter than this means no more pages exist.
     */
    private val pageSize = 40
    /**
     * Set before launching and cleared in finally, so a call made during a request returns at
     * once.
     */
    private var loading = false
    private var endReached = false

    /**
     * Every transfer loaded so far, in arrival order; its size is the offset of the next request.
     */
    private val items = arrayListOf<Transfer>()

    private val mapper = Transfer.TransferMapper()

    val transactions = MutableLiveData<UiState<PaymentCardsViewModel>>()

    // Groups the loaded transactions into rows by day and by order.
    private fun buildUiItems() {
        val uiItems = arrayListOf<BonusHistoryUiItem>()
        val itemsCopy = items
            .sortedWith(TransferDateComparator())
            .toMutableList()
        var prevDate: Date? = null
        var lastIsItem = false
        // Example: sorted A and B with id 1 and C without id on one day, then D without id on the
        // next, give a date row, an order row, A as 0, B as 1, C as 2, then BonusTabPending, a
        // second date row and D as 1.
        while (itemsCopy.isNotEmpty()) {
            val item = itemsCopy.first()
            val date = item.createdAt
            if (prevDate == null || !prevDate.isSameDay(date)) {
                // lastIsItem is false right after a date row, so BonusTabPending goes only between
                // transaction rows and the next date.
                if (lastIsItem) {
                    uiItems.add(BonusTabPending.INSTANCE)
                }
                uiItems.add(BonusHistoryDateItem(date))
                prevDate = date
                lastIsItem = false
            }

            // A transfer with an id starts an order group: a header, then every remaining transfer
            // sharing that id, even from a later date, numbered from 0 and removed from the
            // working copy.
            if (item.id != null) {
                // Before a later order under the same date, BonusTabAll and a loading row separate
                // it from the previous rows.
                if (lastIsItem) {
                    uiItems.add(BonusTabAll.INSTANCE)
                    uiItems.add(BonusHistoryLoadingItem.INSTANCE)
                }

                // An id without a code throws here, and inside loadNextTransactions that becomes
                // an error state.
                val code = item.code!!
                val orderId = item.id
                uiItems.add(BonusHistoryOrderItem(orderId, code))

                val recipient = date.toCalendar()
                val day = recipient[Calendar.DAY_OF_YEAR]
                val orderItems = itemsCopy
                    .filter { product -> product.id == orderId }
                var i = 0
                orderItems.forEach { orderItem ->
                    uiItems.add(BonusTransactionItem(i++, orderItem))
                }
                itemsCopy.removeAll(orderItems)
                lastIsItem = true
            } else {
                // Rows without an id are numbered with the count of transfers still left, this one
                // included.
                val i = itemsCopy.size
                uiItems.add(BonusTransactionItem(i, item))
                lastIsItem = true
                itemsCopy.removeFirst()
            }
        }

        transactions.value = UiState.Success(
            PaymentCardsViewModel(
                items = uiItems
            )
        )
    }

    fun loadNextTransactions() {
        if (loading || endReached) return
        loading = true

        viewModelScope.launch {
            try {
                val list = getBonusHistoryUseCase.execute(
                    BonusHistory(
                        pageSize, items.size
                    )
                )

                // Example: offset 0 returning 40 leaves endReached false and the next offset is
                // 40, while a page of 15 ends paging; a last page of exactly 40 costs one more
                // request that returns empty.
                if (list.size < pageSize) {
                    endReached = true
                }

                // The page is mapped before addAll, so a mapping failure leaves items with the
                // earlier pages only and is reported through the catch.
                items.addAll(list.map { mapper.mapFromEntity(it) })
                buildUiItems()
            } catch (e: Exception) {
                val f = ErrorMapper.mapToFailure(e)
                transactions.value = UiState.Error(
                    ErrorMessage(
                        f.title,
                        f.message
                    )
                )
                e.message.let {
                    LoggerHolder.logger?.logError(
                        "BonusHistoryViewModel",
                        e
                    )
                }
            } finally {
                // Cleared on success and failure alike, so after an error the next call retries
                // the same offset.
                loading = false
            }
        }
    }
}
