/*
 * Holds the closing's TSE set-up, read from the JSON key tse.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * The TSE set-up of a closing.
 */
@Data
public class Security {
    @JsonProperty("tse")
    private Tse tse;
}
