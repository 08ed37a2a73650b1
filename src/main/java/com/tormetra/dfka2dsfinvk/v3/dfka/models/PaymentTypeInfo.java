/*
 * JSON model of the amount paid with one payment type. The currency and foreign amount are kept
 * next to the two-place amount, and the type is read through that enum's text mapping.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tormetra.dfka2dsfinvk.v3.shared.types.PaymentType;
import java.util.Currency;
import lombok.Data;

/**
 * The amount paid with one payment type.
 */
@Data
public class PaymentTypeInfo {
    @JsonProperty("type")
    private PaymentType type;

    @JsonProperty("name")
    private String name;

    @JsonProperty("amount")
    private AmountTwoDigit amount;

    @JsonProperty("currency_code")
    private Currency currencyCode;

    @JsonProperty("foreign_amount")
    private AmountTwoDigit foreignAmount;
}
