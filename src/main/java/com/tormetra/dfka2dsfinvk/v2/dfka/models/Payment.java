/*
 * Payment block of a closing: total and cash amounts with two places, cash per currency and
 * amounts per payment type.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import lombok.Data;

/**
 * The payments of a closing: total, cash, cash per currency and per payment type.
 */
@Data
public class Payment {
    @JsonProperty("full_amount")
    private AmountTwoDigit fullAmount;

    @JsonProperty("cash_amount")
    private AmountTwoDigit cashAmount;

    /**
     * One entry per currency counted in cash.
     */
    @JsonProperty("cash_amounts_by_currency")
    private List<CashAmountByCurrency> cashAmountsByCurrency;

    @JsonProperty("payment_types")
    private List<PaymentTypeInfo> paymentTypes;
}
