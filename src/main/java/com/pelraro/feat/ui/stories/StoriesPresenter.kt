/*
 * Loads one story by the id passed to the constructor and shows it. The use case is wired from the
 * API service provider only in onFirstViewAttach, so storiesUseCase is unset until the first view
 * attach. The fetch then launches in presenterScope right after the wiring.
 */
package com.pelraro.feat.ui.stories

import injection.AppComponentImpl as ApplicationComponentImpl
import com.pelraro.feat.ui.base.FeatPresenter
import dagger.internal.DoubleCheck
import injection.Injector
import di.BackgroundModifier
import kotlinx.coroutines.launch
import models.StoriesRepository
import moxy.presenterScope
import servicefactories.ServiceUseCaseFactory
import stories.StoriesUseCase
import storiesscreen.StoriesView
import usecasefactories.UseCaseProviderFactory

class StoriesPresenter(val storyId: String) :
    FeatPresenter<StoriesView>() {

    lateinit var storiesRepository: StoriesRepository

    val storyBuilder = StoriesRepository.StoryBuilder()

    lateinit var storiesUseCase: StoriesUseCase

    override fun onFirstViewAttach() {
        val component = BackgroundModifier.applicationComponent
        val module = Injector()
        val apiServiceProvider = (component as ApplicationComponentImpl).applicationComponentImpl.apiServiceProvider
        val storiesSourceProvider = DoubleCheck.provider(UseCaseProviderFactory(module, apiServiceProvider, 15))
        // The API service provider feeds the stories source provider, which in turn feeds the use
        // case; reading storiesUseCase before this line throws because it is lateinit.
        storiesUseCase = DoubleCheck.provider(ServiceUseCaseFactory(module, 20, storiesSourceProvider)).get() as StoriesUseCase
        presenterScope.launch {
            val result = storiesUseCase.getStoryById(storyId)
            viewState.showStories(result)
        }
    }

}
