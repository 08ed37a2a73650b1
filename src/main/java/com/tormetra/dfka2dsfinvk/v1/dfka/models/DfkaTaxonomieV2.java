/*
 * Top-level DFKA document wrapping exactly one CashPointClosing. validate hands off to the
 * closing's own checks. The fetch methods give callers the closing number and the first and last
 * transaction ids without needing their own null checks.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tormetra.dfka2dsfinvk.models.DfkaTaxonomieModel;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.ValidatableValidator;
import java.util.HashSet;
import java.util.Set;
import lombok.Data;

/**
 * A DFKA taxonomy document: one cash point closing.
 */
@Data
public class DfkaTaxonomieV2 implements DfkaTaxonomieModel<DfkaTaxonomieV2> {
    @JsonProperty("cash_point_closing")
    private CashPointClosing cashPointClosing;

    @Override
    public Set<ConstraintViolation<DfkaTaxonomieV2>> validate() {
        // The closing's violations are copied into a new set typed for this document.
        return new HashSet<>(new ValidatableValidator<CashPointClosing>(false).validate(this.cashPointClosing, this, "cashPointClosing"));
    }

    @Override
    public Long fetchCashPointClosingNumber() {
        return cashPointClosing != null ? cashPointClosing.getNumber() : null;
    }

    @Override
    public String fetchCashPointClosingHeadFirstId() {
        // Returns null instead of throwing when the closing or its head is missing, so it can be
        // called before validate.
        return cashPointClosing != null && cashPointClosing.getHead() != null ? cashPointClosing.getHead().getFirstId() : null;
    }

    @Override
    public String fetchCashPointClosingHeadLastId() {
        return cashPointClosing != null && cashPointClosing.getHead() != null ? cashPointClosing.getHead().getLastId() : null;
    }
}
