/*
 * Loads the stories for an id from the mobile API and maps the response's result into a
 * StoryEntity, using a mapper created on each call.
 */
package app.remote.impl

import app.entities.StoryEntity
import app.network.headers.MobileApiService
import app.remote.sources.StoriesRemoteSource
import com.pelraro.remote.model.response.StoriesResponse

class StoriesApiImpl(private val service: MobileApiService) : StoriesRemoteSource {

    override suspend fun getStoriesById(id: String): StoryEntity {
        val result = service.getStories(id).result
        return StoriesResponse.EntityMapper().mapToEntity(result)
    }
}
