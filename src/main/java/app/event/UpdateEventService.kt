package app.event

/** The update-event service under the name EventServiceImpl imports. */
typealias UpdateEventService = eventapi.UpdateEventService
