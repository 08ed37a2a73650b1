/*
 * Callback for auth events; host apps supply implementations through
 * AuthSdkParameters.eventHandlers.
 */
package com.sumup.identity.auth.api.events

public interface AuthEventHandler {
    public fun onEvent(event: AuthEvent)
}
