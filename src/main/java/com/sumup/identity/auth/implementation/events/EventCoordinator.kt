package com.sumup.identity.auth.implementation.events

import com.sumup.identity.auth.api.events.AuthEvent
import com.sumup.identity.auth.api.events.AuthEventHandler

/**
 * Forwards all events reported to it to registered [eventHandlers].
 */
internal class EventCoordinator(eventHandlers: List<AuthEventHandler>) {

    /**
     * Copies the list, so later changes to the caller's list do not change who receives events.
     */
    private val eventHandlers = ArrayList(eventHandlers)

    /**
     * Reports the [AuthEvent] to registered [eventHandlers].
     * Does not return until all handlers finish running.
     */
    fun sendEvent(event: AuthEvent) {
        // Handlers run one after another in registration order on the caller's thread.
        eventHandlers.forEach { it.onEvent(event) }
    }
}
