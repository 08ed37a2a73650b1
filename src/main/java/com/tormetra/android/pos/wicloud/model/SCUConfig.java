/*
 * Immutable pair built by Lombok's all-args constructor, taking serviceAuth then cashdeskID.
 */
package com.tormetra.android.pos.wicloud.model;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** fiskaly SIGN AT: the service access and the cash register id of this cash desk. */
@Getter
@AllArgsConstructor
public class SCUConfig {
    private final ServiceAuth serviceAuth;
    private final UUID cashdeskID;
}
