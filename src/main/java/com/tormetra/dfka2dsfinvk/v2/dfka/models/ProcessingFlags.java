/*
 * Processing flags of the cash register, read with their German JSON key.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * Flags about how the cash register processes data.
 */
@Data
public class ProcessingFlags {
    @JsonProperty("UmsatzsteuerNichtErmittelbar")
    private Boolean ustNichtErmittelbar;
}
