package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * The terminal (slave) a transaction was closed on.
 */
@Data
public class ClosingCashRegister {
    @JsonProperty("export_id")
    private String slaveId;
}
