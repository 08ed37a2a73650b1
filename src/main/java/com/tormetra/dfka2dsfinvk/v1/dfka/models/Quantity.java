/*
 * Wraps a quantity as a BigDecimal, so JSON writes it as an object with a quantity key.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.math.BigDecimal;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A quantity.
 */
@Data @NoArgsConstructor @AllArgsConstructor
public class Quantity {
    @JsonProperty("quantity")
    private BigDecimal quantity;
}
