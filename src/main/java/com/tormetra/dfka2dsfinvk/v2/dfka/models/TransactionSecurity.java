/*
 * Holds a transaction's TSE data.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * The TSE data of a transaction.
 */
@Data
public class TransactionSecurity {
    @JsonProperty("tse")
    private TseData tse;
}
