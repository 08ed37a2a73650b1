/*
 * Models one line of a document as a tree of nested models bound to snake_case JSON keys, with the
 * business case, cash register, references and item as child objects. validate walks that tree.
 * Nested objects go to ContextualValidator with this line as context, each reference is checked as
 * its own Validatable, and id and text are checked as strings. Every violation found lands in one
 * set.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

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

/**
 {
	"business_case": {
		"type": "OTHER",
		"purchaser_agency_id": 0,
		"amounts_per_vat_id": [
			{
				"vat_id": "STANDARD",
				"amount": 3.3
			},
			{
				"vat_id": "FAVOURED",
				"amount": 0
			}
		]
	},
	"id": "b7a9e8d6-b9d6-491f-8034-59885701251b",
	"source_cash_register": {
		"serial_number": "00010-34654",
		"id": "08015"
	},
	"in_house": true,
	"storno": false,
	"references": [
		{
			"cash_register": {
				"serial_number": "00010-34654",
				"id": "08015"
			},
			"document": {
				"id": "MY-001-3.3-2020-08-05-R1",
				"type": "RECEIPT"
			}
		}
	],
	"voucher_id": "S-987",
	"text": "BAR",
	"item": {
		"id": "0123",
		"article_number": "0123",
		"batch": "LOT-1",
		"description": "Screw #0897-T",
		"quantity": "1:1",
		"unit": "PIECE",
		"amount_per_unit": 3.3,
		"amounts_per_vat_id": [
			{
				"vat_id": "STANDARD",
				"amount": 3.3
			},
			{
				"vat_id": "FAVOURED",
				"amount": 0
			}
		],
		"type": "OTHER"
	}
 }
 */

@Data
@JsonPropertyOrder({"businessCase", "id", "sourceCashRegister", "inHouse", "storno", "references", "voucherId", "text", "item"})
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
    private List<Reference> references;

    @JsonProperty("voucher_id")
    private String voucherId;

    @JsonProperty("text")
    private String text;

    @JsonProperty("item")
    private Item item;

    // custom_fields is not named in JsonPropertyOrder, so Jackson writes it after all the listed
    // properties.
    @JsonProperty("custom_fields")
    private CustomFields customFields;


    @Override
    public Set<ConstraintViolation<Line>> validate() {
        // inHouse, storno and voucherId reach no validator, so any value, null included, adds no
        // violation for them.
        Set<ConstraintViolation<Line>> constraintViolations = new HashSet<>();

        constraintViolations.addAll(new ContextualValidator<>(true).validate(businessCase, this, "businessCase"));
        // id is checked against the bounds 1 and 40, the same pair used for a business case name.
        constraintViolations.addAll(new StringValidator<Line>(true, 1, 40, null).validate(id, this, "id"));
        constraintViolations.addAll(new ContextualValidator<>(true).validate(sourceCashRegister, this, "sourceCashRegister"));
        // Each reference is handed to a ValidatableValidator, so it is checked as a Validatable in
        // its own right.
        constraintViolations.addAll(new ListValidator<Reference>(true, new ValidatableValidator<>(false)).validate(references, this, "references"));
        // text is checked against 1 and 255, a wider upper bound than the 40 used for id.
        constraintViolations.addAll(new StringValidator<Line>(true, 1, 255, null).validate(text, this, "text"));
        constraintViolations.addAll(new ContextualValidator<>(true).validate(item, this, "item"));
        constraintViolations.addAll(new ContextualValidator<>(true).validate(customFields, this, "customFields"));

        return constraintViolations;
    }
}
