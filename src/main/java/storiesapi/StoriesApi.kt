package storiesapi

import stories.StoriesEntity

/** A set of stories by its id. Implemented by app.remote.impl.StoriesApiImpl. */
interface StoriesApi {
    suspend fun getStoriesById(id: String): StoriesEntity
}
