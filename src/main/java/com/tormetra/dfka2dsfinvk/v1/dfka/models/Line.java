/*
 * Represents one line: its business case, id, source cash register, flags, references, voucher id,
 * text, item and custom fields, mapped to snake_case JSON keys by Jackson. validate() checks the
 * nested objects through ContextualValidator, which receives this Line as context. It checks the
 * references list through a ListValidator that wraps a ValidatableValidator for each element, and
 * it merges every result into one set. @Data supplies the accessors and value-based equals and
 * hashCode.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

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

@Data @JsonPropertyOrder({ "businessCase", "id", "sourceCashRegister", "inHouse", "storno", "references", "voucherId", "text", "item"})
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

    // Stays null until the JSON supplies references, and the list validator then receives null.
    @JsonProperty("references")
    private List<Reference> references = null;

    @JsonProperty("voucher_id")
    private String voucherId;

    @JsonProperty("text")
    private String text;

    @JsonProperty("item")
    private Item item;

    @JsonProperty("custom_fields")
    private CustomFields customFields;

    /**
     * businessCase | 1..1
     * id | 1..1 String
     * sourceCashRegister | 0..1
     * inHouse | 1..1 Boolean
     * storno | 1..1 Boolean
     * references | 0..n List of Ref
     * voucherId | String
     * text | String
     * item | 0..1
     * customFields | 0..1 Key-Value list (customfield)
     */

    @Override
    public Set<ConstraintViolation<Line>> validate() {
        // A new set for each call; violations from the nested BusinessCase, ClosingCashRegister,
        // Item and CustomFields checks land here together with this line's own string checks.
        Set<ConstraintViolation<Line>> constraintViolations = new HashSet<>();
        // BusinessCase.validate() yields violations typed to BusinessCase, while this set holds
        // Line violations. ContextualValidator gets this Line and the field name, so what it
        // returns can be added here.
        constraintViolations.addAll(new ContextualValidator<BusinessCase>(true).validate(this.businessCase, this, "businessCase"));
        // Uses the same arguments as the name check in BusinessCase: true, 1, 40 and null.
        constraintViolations.addAll(new StringValidator(true, 1, 40, null).validate(this.id, this, "id"));
        constraintViolations.addAll(new ContextualValidator<ClosingCashRegister>(true).validate(this.sourceCashRegister, this, "sourceCashRegister"));
        // Each Reference in the list is checked through its own validate(), and any violations it
        // reports are collected into this set.
        constraintViolations.addAll(new ListValidator(true, new ValidatableValidator<Reference>(false)).validate(this.references, this, "references"));
        // Same pattern as id, but with 255 in place of 40, so for example a text of 41 characters
        // meets 255 where an id of that length would not meet 40.
        constraintViolations.addAll(new StringValidator(true, 1, 255, null).validate(this.text, this, "text"));
        constraintViolations.addAll(new ContextualValidator<Item>(true).validate(this.item, this, "item"));
        constraintViolations.addAll(new ContextualValidator<CustomFields>(true).validate(this.customFields, this, "customFields"));
        return constraintViolations;
    }
}
