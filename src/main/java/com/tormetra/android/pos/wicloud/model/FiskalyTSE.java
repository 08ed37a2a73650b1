/*
 * Immutable value with Lombok getters and an all-fields constructor whose parameters follow the
 * field order, from manufacturer first to clientId last.
 */
package com.tormetra.android.pos.wicloud.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** The fiskaly cloud TSE (TSS and client) the hub assigned to this cash desk. */
@Getter
@AllArgsConstructor
public class FiskalyTSE {
    private final String manufacturer;
    private final String certificate;
    private final String serialNumber;
    private final String sigAlgo;
    private final String sigTimestampAlgo;
    private final String publicKey;
    private final String tssId;
    private final String clientId;
}
