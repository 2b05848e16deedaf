/*
 * Loads saved payment cards a page at a time and exposes them as UI state for the cards screen.
 * Every change goes through one mutable state holding the loading flag, the card list and the
 * error messages. A wrapping Flow maps each value through toUiState into the StateFlow the
 * fragment collects. Loaded cards build up in cards, which loadNextPaymentCards extends and the
 * delete extension shrinks, and both republish it through updateCards.
 */
package app.paymentcards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.model.Card
import app.catalog.model.ErrorMessage
import app.di.ErrorMapper
import logging.LoggerHolder
import app.model4.IntPair
import app.state.holders.DeletePaymentCardUseCase
import app.state.holders.GetAllPaymentCardsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private fun PaymentCardsViewModelState.toUiState(): PaymentCardsUiState =
    when {
        // Loading wins over everything else, so any cards or errors still held stay hidden while a
        // load runs.
        isLoading -> PaymentCardsUiState.PaymentCardsLoading.INSTANCE
        // A null list marks a failed load, because the catch block in loadNextPaymentCards sets
        // it.
        cards == null -> PaymentCardsUiState.PaymentCardsLoadingError(errorMessages)
        else -> PaymentCardsUiState.PaymentCardsLoaded(cards, errorMessages)
    }

class PaymentCardsViewModel(
    private val getAllPaymentCardsUseCase: GetAllPaymentCardsUseCase,
    internal val deletePaymentCardUseCase: DeletePaymentCardUseCase
) : ViewModel() {
    /**
     * Set before the coroutine starts and cleared in its finally block, so a call made while a
     * load runs returns at once.
     */
    private var loadingInProgress = false
    /**
     * Set when a page comes back shorter than pageSize and never cleared here, so no later page is
     * requested.
     */
    private var endReached = false
    internal val state = MutableStateFlow(PaymentCardsViewModelState())
    /**
     * Eager sharing starts collecting in viewModelScope at once, and the mapped current state
     * serves as the first value.
     */
    val stateFlow: StateFlow<PaymentCardsUiState> =
        PaymentCardsFlow(state).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            state.value.toUiState()
        )
    private val pageSize = 20
    private val mapper = Card.CardMapper()
    internal val cards = mutableListOf<Card>()

    /**
     * Maps each emitted view-model state to UI state, as state.map { it.toUiState() } would.
     */
    private class PaymentCardsFlow(
        private val paymentCardsViewModelStateFlow: Flow<PaymentCardsViewModelState>
    ) : Flow<PaymentCardsUiState> {
        override suspend fun collect(collector: FlowCollector<PaymentCardsUiState>) {
            paymentCardsViewModelStateFlow.collect(PaymentCardsFlowCollector(collector))
        }

        private class PaymentCardsFlowCollector (private val collector: FlowCollector<PaymentCardsUiState>) :
            FlowCollector<PaymentCardsViewModelState> {
            override suspend fun emit(value: PaymentCardsViewModelState) {
                collector.emit(value.toUiState())
            }
        }
    }

    /**
     * Cards with the same firstSix and lastFour collapse to the first one. Each remaining card is
     * shown masked, e.g. lastFour "4242" gives "**** 4242". Error messages already held are kept.
     */
    internal fun updateCards(cards: List<Card>) =
        state.update {
            it.copy(
                isLoading = false,
                cards = cards
                    .distinctBy { card -> card.firstSix to card.lastFour }
                    .map { card ->
                        PaymentCard(
                            "**** ${card.lastFour}",
                            card.type,
                            card.id
                        )
                    }
            )
        }

    fun loadNextPaymentCards() {
        if (loadingInProgress || endReached) return
        loadingInProgress = true

        viewModelScope.launch {
            try {
                state.update {
                    it.copy(
                        isLoading = true
                    )
                }
                // The cursor passes the page size and the number of cards held, e.g. (20, 40)
                // after two full pages.
                getAllPaymentCardsUseCase
                    .getAllPaymentCardsUC(cursor = IntPair(pageSize, cards.size))
                    .map { paymentCardEntityModel ->
                        mapper.mapFromEntity(paymentCardEntityModel)
                    }.run {
                        cards.addAll(this)
                        // A short page is the last (the total held was compared: 20 then 5 never ended).
                        if (size < pageSize) {
                            endReached = true
                        }
                    }

                updateCards(cards)
            } catch (exception: Exception) {
                LoggerHolder.logger?.logError(TAG, exception)
                val errorMessage = ErrorMapper.mapToFailure(exception)

                // Cards become null, so the error state shows. The cards list keeps its earlier
                // pages, and a retry goes on from its size.
                state.update {
                    it.copy(
                        isLoading = false, // the error stayed on Loading: isLoading was never cleared
                        cards = null,
                        errorMessages = listOf(
                            ErrorMessage(
                                title = errorMessage.reason, // as in DeletePaymentCardSuspend
                                message = errorMessage.message
                            )
                        )
                    )
                }
            } finally {
                // Runs on success and on failure alike, so a later call can load again.
                loadingInProgress = false
            }
        }
    }

    companion object {
        internal const val TAG = "PaymentCardsViewModel"
    }
}
