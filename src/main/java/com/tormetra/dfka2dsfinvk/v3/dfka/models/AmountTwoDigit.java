/*
 * Wraps one BigDecimal under the key "amount". The two places are not enforced here: a value like
 * 1.005 is kept as read.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.math.BigDecimal;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An amount with two decimal places.
 */
@Data @NoArgsConstructor @AllArgsConstructor
public class AmountTwoDigit {
    @JsonProperty("amount")
    private BigDecimal amount;
}
