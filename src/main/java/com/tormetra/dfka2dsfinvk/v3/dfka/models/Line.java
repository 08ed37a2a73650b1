/*
 * Represents one line record: business case, id, source cash register, two flags, references,
 * voucher id, text, item and custom fields, mapped to snake_case JSON keys. validate checks the
 * fields that carry rules and hands each nested object to a ContextualValidator together with this
 * line. References go through a list validator that runs each Reference's own validate. All
 * results are merged into a single set of violations.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.ContextualValidator;
import com.tormetra.dfka2dsfinvk.validation.ListValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;
import com.tormetra.dfka2dsfinvk.validation.ValidatableValidator;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
@JsonPropertyOrder({
        "businessCase",
        "id",
        "sourceCashRegister",
        "inHouse",
        "storno",
        "references",
        "voucherId",
        "text",
        "item"
})
public class Line implements Validatable<Line> {

    @JsonProperty("business_case")
    private BusinessCase businessCase;

    @JsonProperty("id")
    private String id;

    @JsonProperty("source_cash_register")
    private ClosingCashRegister sourceCashRegister;

    @JsonProperty("in_house")
    private Boolean inHouse;

    @JsonProperty("storno")
    private Boolean storno;

    @JsonProperty("references")
    private java.util.List<Reference> references;

    @JsonProperty("voucher_id")
    private String voucherId;

    @JsonProperty("text")
    private String text;

    @JsonProperty("item")
    private Item item;

    @JsonProperty("custom_fields")
    private CustomFields customFields;

    @Override
    public Set<ConstraintViolation<Line>> validate() {
        Set<ConstraintViolation<Line>> constraintViolations = new HashSet<>();
        // The nested BusinessCase is checked with this line as context, so its type, name and
        // amounts rules apply within each line.
        constraintViolations.addAll(new ContextualValidator<BusinessCase>(true).validate(businessCase, this, "businessCase"));
        // id is held to the bounds 1 and 40.
        constraintViolations.addAll(new StringValidator(true, 1, 40, null).validate(id, this, "id"));
        constraintViolations.addAll(new ContextualValidator<ClosingCashRegister>(true).validate(sourceCashRegister, this, "sourceCashRegister"));
        // inHouse, storno und voucherId werden nicht validiert.
        constraintViolations.addAll(new ListValidator<Reference>(true, new ValidatableValidator<Reference>(false)).validate(references, this, "references"));
        // text is held to the bounds 1 and 255, so a text of 256 characters is reported.
        constraintViolations.addAll(new StringValidator(true, 1, 255, null).validate(text, this, "text"));
        // item and customFields below are checked as nested objects in the same way as
        // businessCase.
        constraintViolations.addAll(new ContextualValidator<Item>(true).validate(item, this, "item"));
        constraintViolations.addAll(new ContextualValidator<CustomFields>(true).validate(customFields, this, "customFields"));

        return constraintViolations;
    }
}
