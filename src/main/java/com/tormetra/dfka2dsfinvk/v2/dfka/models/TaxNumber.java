/*
 * Wraps one tax number string under the JSON key tax_number.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A tax number.
 */
@Data @NoArgsConstructor @AllArgsConstructor
public class TaxNumber {
    @JsonProperty("tax_number")
    private String taxNumber;
}
