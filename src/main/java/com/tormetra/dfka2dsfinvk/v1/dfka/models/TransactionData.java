/*
 * Content of one transaction: its gross total, the payments by type, the amounts split by VAT id,
 * the receipt lines, and a free note.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import lombok.Data;

/**
 * Amounts, payments and lines of a transaction.
 */
@Data
public class TransactionData {
    @JsonProperty("full_amount_incl_vat")
    private Amount fullAmountInclVat;

    @JsonProperty("payment_types")
    private List<PaymentTypeInfo> paymentTypes;

    @JsonProperty("amounts_per_vat_id")
    private List<VatAmount> amountsPerVatId;

    @JsonProperty("lines")
    private List<Line> lines;

    @JsonProperty("notes")
    private String notes;
}
