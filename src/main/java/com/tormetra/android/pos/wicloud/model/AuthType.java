/*
 * BEARER is the only presentation scheme defined.
 */
package com.tormetra.android.pos.wicloud.model;

/** How the tokens of a {@link ServiceAuth} are presented to the service. */
public enum AuthType {
    BEARER
}
