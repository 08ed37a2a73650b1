/*
 * Immutable value whose Lombok constructor takes name, endpoint, auth type, access token and
 * refresh token in that order; the getter for the endpoint is getServiceendpoint.
 */
package com.tormetra.android.pos.wicloud.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Endpoint of an external signing service (fiskaly) with the tokens handed out by the hub. */
@Getter
@AllArgsConstructor
public class ServiceAuth {
    private final String name;
    private final String serviceendpoint;
    private final AuthType authType;
    private final String accessToken;
    private final String refreshToken;
}
