/*
 * Holds one id read from the JSON key "id". getSlaveId is a second getter over the same field,
 * next to Lombok's getId.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * The terminal (slave) a transaction was closed on.
 */
@Data
public class ClosingCashRegister {
    @JsonProperty("id")
    private String id;

    /** The terminal (slave) this is, as DSFinV-K's TERMINAL_ID names it: the same id. */
    public String getSlaveId() {
        return id;
    }
}
