/*
 * Decides whether to suggest an app update, fetching global events once per instance and reusing
 * them afterwards.
 */
package app.service2

import app.network.headers.MobileApiService
import com.pelraro.remote.model.response.GlobalEventsResponse
import app.event.model.UpdateEvent
import app.event.UpdateEventService

class EventServiceImpl(
  private val api: MobileApiService
) : UpdateEventService {

  /**
   * Stays null until a fetch succeeds, so a failed call is retried on the next request.
   */
  var cachedResponse: GlobalEventsResponse? = null

  override suspend fun getUpdateEvent(): UpdateEvent? {
    val response = getEventResponse()
    // For example, recommend on and require off gives UpdateEvent(required = false), while both
    // off gives null.
    if (response.recommendUpdate.enable || response.requireUpdate.enable) {
      return UpdateEvent(
        required = response.requireUpdate.enable
      )
    }
    return null
  }

  private suspend fun getEventResponse(): GlobalEventsResponse {
    if (cachedResponse == null) {
      cachedResponse = api.getGlobalEvents().result
    }
    return cachedResponse!!
  }
}
