/*
 * JSON model of a closing's totals: one list of business cases and one payment summary. Lombok
 * supplies the accessors.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import lombok.Data;

/**
 * The totals of a closing: business cases and payments.
 */
@Data
public class CashStatement {
    @JsonProperty("business_cases")
    private List<BusinessCase> businessCases;

    @JsonProperty("payment")
    private Payment payment;
}
