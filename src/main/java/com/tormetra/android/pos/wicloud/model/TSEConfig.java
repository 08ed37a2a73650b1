/*
 * Pairs the assigned TSE with the service access it is reached through; both fields are final.
 */
package com.tormetra.android.pos.wicloud.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class TSEConfig {
    private final FiskalyTSE tse;
    private final ServiceAuth serviceAuth;
}
