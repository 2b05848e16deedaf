/*
 * Shows feedback reasons. At construction it builds its reasons use case from the app's API
 * provider. On first view attach, it loads the reasons for the FeedbackReason given to the
 * constructor, keeps them, and shows them.
 */
package com.pelraro.feat.ui.feedbackreasons

import androidx.appcompat.widget.l_2
import di.BackgroundModifier.applicationComponent
import com.pelraro.feat.ui.base.FeatPresenter
import dagger.internal.DoubleCheck
import injection.AppComponentImpl as ApplicationComponentImpl
import factories.DomainModule
import feedbackdomain.GetFeedbackReasonsUseCase
import kotlinx.coroutines.launch
import model.FeedbackReason
import moxy.presenterScope
import reasonsdi.FeedbackReasonsUseCaseFactory
import reasonsview.FeedbackReasonsView

/**
 * reasonsRepository is passed unchanged to getReasons on each load.
 */
class FeedbackReasonsPresenter(
    val reasonsRepository: FeedbackReason
) : FeatPresenter<FeedbackReasonsView>() {

    /**
     * Stays empty until the first load completes, then holds the last list shown.
     */
    var reasons = emptyList<FeedbackReason>()

    lateinit var reasonsUseCase: GetFeedbackReasonsUseCase

    /**
     * Throws ClassCastException if applicationComponent is not an ApplicationComponentImpl.
     */
    init {
        val module = DomainModule(5)
        val featApiProvider =
            (applicationComponent as ApplicationComponentImpl).applicationComponentImpl.featApiProvider
        val repositoryProvider = DoubleCheck.provider(l_2(module, 10, featApiProvider))
        reasonsUseCase = DoubleCheck.provider(
            FeedbackReasonsUseCaseFactory(module, 6, repositoryProvider)
        ).get() as GetFeedbackReasonsUseCase
    }

    override fun onFirstViewAttach() {
        presenterScope.launch {
            // The result is stored before it is shown, so the presenter keeps the same list the
            // view received.
            reasons = reasonsUseCase.getReasons(reasonsRepository)
            viewState.showReasons(reasons)
        }
    }
}
