/*
 * Fetches the promotion by the presenter's promotionId from the repository, maps it to a Notice
 * and passes it to the view state.
 */
package promotiondetails

import com.pelraro.feat.ui.promotiondetails.PromotionDetailsPresenter
import logging.LoggerHolder
import app.catalog.model.Notice

internal suspend fun PromotionDetailsPresenter.loadPromotion(){
    try {
        viewState.showPromotion(
            Notice.NoticeMapper().map(getPromotionByIdUseCase.promotionRepository.getPromotionById(promotionId))
        )
    } catch (e: Exception) {
        // On any failure the view receives nothing, and the error is reported only when a logger
        // is set.
        LoggerHolder.logger?.report("PromotionDetailsPresenter", e)
    }
}
