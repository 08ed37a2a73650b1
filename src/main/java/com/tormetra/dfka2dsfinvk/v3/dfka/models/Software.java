/*
 * JSON model of the register software: brand and version as plain strings.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * The cash register software.
 */
@Data
public class Software {
    @JsonProperty("brand")
    private String brand;

    @JsonProperty("version")
    private String version;
}
