package stories

import storiesapi.StoriesApi

/** A set of stories by its id, from the stories API. */
class StoriesUseCase(private val storiesSource: StoriesApi) {
    suspend fun getStoryById(id: String): StoriesEntity = storiesSource.getStoriesById(id)
}
