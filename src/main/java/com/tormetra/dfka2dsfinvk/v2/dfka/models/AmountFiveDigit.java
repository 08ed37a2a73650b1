/*
 * Wraps a single BigDecimal under the JSON key amount; nothing here checks the scale, so the value
 * keeps whatever digits the JSON carries.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.math.BigDecimal;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An amount with five decimal places.
 */
@Data @NoArgsConstructor @AllArgsConstructor
public class AmountFiveDigit {
    @JsonProperty("amount")
    private BigDecimal amount;
}
