package eventapi

import app.event.model.UpdateEvent

/** Whether the backend recommends or requires an app update. Implemented by app.service2.EventServiceImpl. */
interface UpdateEventService {
    suspend fun getUpdateEvent(): UpdateEvent?
}
