package app.promotions

import app.catalog.model.ErrorMessage

/** What PromotionsViewModel holds; its promotions flow maps it to the PromotionsState the screen draws. */
data class PromotionsViewState(
    val isLoading: Boolean = false,
    val promotions: List<PromotionItemHolder>? = null,
    val errorMessages: List<ErrorMessage> = emptyList(),
)
