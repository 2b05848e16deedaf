/*
 * Loads the promotions of the selected city and publishes them as a stream of PromotionsState.
 * loadPromotions writes raw PromotionsViewState into promotionsState, and promotions maps every
 * value of it into Loading, LoadingError or Loaded for the UI.
 */
package app.promotions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.model.ErrorMessage
import app.catalog.model.Notice
import data.notice.NoticeEntity
import app.di.ErrorMapper
import app.errors.EmptyResultException
import logging.LoggerHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PromotionsViewModel(
    private val getPromotionsByCityIdUseCase: GetPromotionsByCityIdUseCase,
) : ViewModel() {

    val promotionsState = MutableStateFlow(PromotionsViewState())

    /**
     * The checks run in order: isLoading wins even when earlier promotions are held, a null list
     * means an error, and an empty list still counts as Loaded.
     */
    val promotions = promotionsState
        .map { viewState ->
            when {
                viewState.isLoading -> PromotionsState.Loading.INSTANCE
                viewState.promotions == null -> PromotionsState.LoadingError(viewState.errorMessages)
                else -> PromotionsState.Loaded(viewState.promotions, viewState.errorMessages)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = promotionsState.value.let { viewState ->
                when {
                    // The same mapping is applied to the current value, so the stream has a
                    // matching state before the eagerly started collector emits.
                    viewState.isLoading -> PromotionsState.Loading.INSTANCE
                    viewState.promotions == null -> PromotionsState.LoadingError(viewState.errorMessages)
                    else -> PromotionsState.Loaded(viewState.promotions, viewState.errorMessages)
                }
            }
        )

    fun loadPromotions() {
        viewModelScope.launch {
            try {
                promotionsState.update {
                    it.copy(
                        isLoading = true,
                    )
                }
                // With no selected city, EmptyResultException is thrown and handled like any other
                // load failure.
                val cityId = getPromotionsByCityIdUseCase.cityStorage.selectedCity ?: throw EmptyResultException()
                val notices = (getPromotionsByCityIdUseCase.promotionsRepository.fetchCustomerSerialized(cityId) as List<NoticeEntity>)
                    .map { PromotionItemHolder(Notice.NoticeMapper().mapFromEntity(it)) }
                // This copy keeps any errorMessages left by an earlier failure, so they are
                // carried into Loaded.
                promotionsState.update {
                    it.copy(
                        isLoading = false,
                        promotions = notices,
                    )
                }
            } catch (ex: Exception) {
                ex.message
                // Logging is skipped when no logger is set.
                LoggerHolder.logger?.logError("PromotionsViewModel", ex)
                val errorHolder = ErrorMapper.mapToFailure(ex)
                // Clearing promotions makes the mapping produce LoadingError carrying this single
                // message.
                promotionsState.update {
                    it.copy(
                        isLoading = false,
                        promotions = null,
                        errorMessages = listOf(
                            ErrorMessage(
                                title = errorHolder.title,
                                message = errorHolder.message,
                            )
                        ),
                    )
                }
            }
        }
    }
}
