/*
 * Auth event carrying the TokenError that signals an impersonation session is required.
 */
package com.sumup.identity.auth.api.events

import com.sumup.identity.auth.api.sso.model.response.error.TokenError

public class AuthImpersonationRequiredEvent(
    public val error: TokenError,
) : AuthEvent
