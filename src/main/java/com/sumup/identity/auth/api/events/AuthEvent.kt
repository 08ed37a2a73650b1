/*
 * Marker type for everything the auth SDK sends to event handlers.
 */
package com.sumup.identity.auth.api.events

public interface AuthEvent
