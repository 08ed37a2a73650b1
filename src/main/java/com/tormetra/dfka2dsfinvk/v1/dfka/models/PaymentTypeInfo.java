/*
 * One amount paid by a single payment type. type is bound through PaymentType.fromString, so an
 * unknown string fails when reading. Nothing here requires currencyCode or foreignAmount.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tormetra.dfka2dsfinvk.v1.shared.types.PaymentType;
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
    private Amount amount;

    @JsonProperty("currency_code")
    private Currency currencyCode;

    @JsonProperty("foreign_amount")
    private Amount foreignAmount;
}
