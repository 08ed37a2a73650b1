/*
 * Holds the business case part of a line, bound to snake_case JSON keys, and checks itself through
 * validate. Each field is passed, together with this object and its field name, to a validator
 * chosen for its kind. The per-rate amount list and the custom fields go to validators that
 * descend into those objects, so their own violations join the result.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v2.shared.types.BusinessCaseType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.ContextualValidator;
import com.tormetra.dfka2dsfinvk.validation.ListValidator;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;
import com.tormetra.dfka2dsfinvk.validation.ValidatableValidator;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 "business_case": {
 "type": "Umsatz",
 "purchaser_agency_id": 0,
 "amounts_per_vat_id": [
 {
 "vat_id": "string",
 "amount": 3.3
 }
 ]
 },
 */

@Data
@JsonPropertyOrder({"type", "name", "purchaserAgencyId", "amountsPerVatId", "custom_fields"})
public class BusinessCase implements Validatable<BusinessCase> {

    @JsonProperty("type")
    private BusinessCaseType type;

    @JsonProperty("name")
    private String name;

    @JsonProperty("purchaser_agency_id")
    private Long purchaserAgencyId;

    @JsonProperty("amounts_per_vat_id")
    private List<VatAmountFiveDigit> amountsPerVatId;

    @JsonProperty("custom_fields")
    private CustomFields customFields;

    @Override
    public Set<ConstraintViolation<BusinessCase>> validate() {
        // Every check runs whatever earlier checks found, and all violations are gathered in one
        // set, so a caller sees every problem at once rather than only the first.
        Set<ConstraintViolation<BusinessCase>> constraintViolations = new HashSet<>();

        constraintViolations.addAll(new NotNullValidator<BusinessCaseType>().validate(type, this, "type"));
        constraintViolations.addAll(new StringValidator<BusinessCase>(true, 1, 40, null).validate(name, this, "name"));
        // purchaserAgencyId is checked against the bounds 1 and 999999999999, both passed as
        // BigDecimal.
        constraintViolations.addAll(new NumberValidator<Long>(true, null, null, BigDecimal.ONE, BigDecimal.valueOf(999999999999L)).validate(purchaserAgencyId, this, "purchaserAgencyId"));
        // Each element of amountsPerVatId goes to a ValidatableValidator, so every amount entry is
        // checked as a Validatable in its own right.
        constraintViolations.addAll(new ListValidator<VatAmountFiveDigit>(false, new ValidatableValidator<>(false)).validate(amountsPerVatId, this, "amountsPerVatId"));
        constraintViolations.addAll(new ContextualValidator<>(true).validate(customFields, this, "customFields"));

        return constraintViolations;
    }

}
