package app.feedback.usecase

import app.data.OptionGroupEntity
import app.data.SuspendingLoader

/**
 * The review's reasons, one group per star rating (groupId = the rating), from the feedback api
 * (OrderFeedbackApiImpl, whose resolve returns them). Written from its callers: the DI provider
 * builds it on the feedback api; the review view model is handed it.
 */
class GetOrderFeedbackReasonsUseCase(private val feedbackApi: SuspendingLoader) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): List<OptionGroupEntity> = feedbackApi.resolve() as List<OptionGroupEntity>
}
