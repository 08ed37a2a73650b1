/*
 * Holds one DFKA transaction read from JSON as head, data and security parts. validate gathers the
 * violations of head and data into one set, and security is never checked. retrieveHeadId gives
 * the head's id through the DfkaTransactionModel interface.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tormetra.dfka2dsfinvk.models.DfkaTransactionModel;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.ContextualValidator;
import java.util.HashSet;
import java.util.Set;
import lombok.Data;

/**
 * One DFKA transaction (receipt).
 */
@Data
public class Transaction implements DfkaTransactionModel<Transaction> {
    @JsonProperty("head")
    private TransactionHead head;

    @JsonProperty("data")
    private TransactionData data;

    @JsonProperty("security")
    private TransactionSecurity security;

    /**
     * A transaction needs its head and data; both are checked with their own rules.
     */
    @Override
    public Set<ConstraintViolation<Transaction>> validate() {
        Set<ConstraintViolation<Transaction>> constraintViolations = new HashSet<>();
        // Both checks always run and merge into one set, so a missing head does not hide problems
        // in data.
        constraintViolations.addAll(new ContextualValidator<TransactionHead>(false).validate(this.head, this, "head"));
        constraintViolations.addAll(new ContextualValidator<TransactionData>(false).validate(this.data, this, "data"));
        return constraintViolations;
    }

    @Override
    public String retrieveHeadId() {
        // Returns null instead of throwing when head is absent, so it is safe to call before
        // validate.
        return head != null ? head.getId() : null;
    }
}
