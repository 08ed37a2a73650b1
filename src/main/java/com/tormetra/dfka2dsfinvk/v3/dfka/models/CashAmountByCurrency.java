/*
 * Pairs a currency with a two-place amount. Jackson turns currency_code into java.util.Currency,
 * so a code that Currency does not know fails the read.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Currency;
import lombok.Data;

/**
 * Cash counted in one currency.
 */
@Data
public class CashAmountByCurrency {
    @JsonProperty("currency_code")
    private Currency currency;

    @JsonProperty("amount")
    private AmountTwoDigit amount;
}
