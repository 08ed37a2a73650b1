/*
 * Top of a closing's data: it gathers head, cash statement, transactions, TSE set-up and custom
 * field definitions. It is the object DfkaTaxonomieV2 hands to ValidatableValidator, and its
 * validate method only checks that five of these fields are present. It does not look into the
 * nested objects, so a present but incomplete head still passes here.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import lombok.Data;

/**
 * One cash point closing (Z-Bon): its head, the cash statement, its transactions and the TSE set-up.
 */
@Data
public class CashPointClosing implements Validatable<CashPointClosing> {
    @JsonProperty("taxonomy_version")
    private String taxonomyVersion;

    /**
     * Read from cash_point_closing_export_id; as a Long it can be null when the key is absent,
     * which validate reports.
     */
    @JsonProperty("cash_point_closing_export_id")
    private Long number;

    @JsonProperty("head")
    private Head head;

    @JsonProperty("cash_statement")
    private CashStatement cashStatement;

    @JsonProperty("transactions")
    private List<Transaction> transactions;

    /**
     * Not checked by validate, so a closing without TSE set-up still passes.
     */
    @JsonProperty("security")
    private Security security;

    @JsonProperty("custom_field_definitions")
    private CustomFieldDefinitions customFieldDefinitions;

    /**
     * The fields DFKA requires must be present.
     */
    @Override
    public Set<ConstraintViolation<CashPointClosing>> validate() {
        // A new set on each call, so repeated calls never add up violations.
        Set<ConstraintViolation<CashPointClosing>> constraintViolations = new HashSet<>();
        // Every check runs, even after an earlier one failed, so all missing fields are reported
        // together; each violation names this object and the field.
        constraintViolations.addAll(new NotNullValidator<>().validate(this.taxonomyVersion, this, "taxonomyVersion"));
        constraintViolations.addAll(new NotNullValidator<>().validate(this.number, this, "number"));
        constraintViolations.addAll(new NotNullValidator<>().validate(this.head, this, "head"));
        constraintViolations.addAll(new NotNullValidator<>().validate(this.cashStatement, this, "cashStatement"));
        constraintViolations.addAll(new NotNullValidator<>().validate(this.transactions, this, "transactions"));
        return constraintViolations;
    }
}
