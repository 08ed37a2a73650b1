/*
 * Jackson model that wraps one BigDecimal under the key amount. Lombok adds accessors and both the
 * no-argument and all-argument constructors.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.math.BigDecimal;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An amount with two decimal places.
 */
@Data @NoArgsConstructor @AllArgsConstructor
public class Amount {
    @JsonProperty("amount")
    private BigDecimal amount;
}
