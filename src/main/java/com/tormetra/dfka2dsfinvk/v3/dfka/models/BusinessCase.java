/*
 * Holds one business case: its type, a name, a purchaser agency id, amounts per VAT id and custom
 * fields, mapped to snake_case JSON keys. Lombok generates the accessors, equals and hashCode.
 * validate runs one validator per field and merges every violation into a single set. A caller
 * therefore sees all problems at once, not just the first.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v3.shared.types.BusinessCaseType;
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

@Data
@JsonPropertyOrder({
        "type",
        "name",
        "purchaserAgencyId",
        "amountsPerVatId",
        "custom_fields"
})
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
        Set<ConstraintViolation<BusinessCase>> constraintViolations = new HashSet<>();
        // Each call passes this object and the field name along with the value. For type only
        // presence is checked, since any non-null value is already one of the enum constants.
        constraintViolations.addAll(new NotNullValidator<BusinessCaseType>().validate(this.type, this, "type"));
        // The bounds 1 and 40 apply to name, so an empty name is reported and so is one of 41
        // characters.
        constraintViolations.addAll(new StringValidator(true, 1, 40, null).validate(this.name, this, "name"));
        // purchaserAgencyId maximal 12-stellig.
        constraintViolations.addAll(new NumberValidator(true, null, null, BigDecimal.ONE, BigDecimal.valueOf(999999999999L)).validate(this.purchaserAgencyId, this, "purchaserAgencyId"));
        // The ValidatableValidator handed to the list makes each VatAmountFiveDigit entry run its
        // own validate, and those results join this set.
        constraintViolations.addAll(new ListValidator<VatAmountFiveDigit>(false, new ValidatableValidator<VatAmountFiveDigit>(false)).validate(this.amountsPerVatId, this, "amountsPerVatId"));
        // customFields is checked as a nested object with this case passed as context.
        constraintViolations.addAll(new ContextualValidator<CustomFields>(true).validate(this.customFields, this, "customFields"));

        return constraintViolations;
    }

}
