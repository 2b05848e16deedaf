/*
 * Carries two update events, recommended and required, each with one enable flag.
 */
package com.pelraro.remote.model.response

class GlobalEventsResponse(
    val recommendUpdate: UpdateEvent,
    val requireUpdate: UpdateEvent
) {

    class UpdateEvent(
        val enable: Boolean
    )
}
