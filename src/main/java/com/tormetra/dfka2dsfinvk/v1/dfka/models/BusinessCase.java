/*
 * Maps one business case to and from JSON through Jackson, linking the snake_case keys to the
 * fields, and checks itself through validate(). Lombok's @Data supplies the accessors, equals,
 * hashCode and toString. validate() runs one validator per checked field and passes this object
 * and the field name, so each violation names its source. The nested VatAmount list and
 * CustomFields are checked through validators that reach into those objects.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.tormetra.dfka2dsfinvk.v1.shared.types.BusinessCaseType;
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

@Data @JsonPropertyOrder({"type","name","purchaserAgencyId","amountsPerVatId","custom_fields"})
public class BusinessCase implements Validatable<BusinessCase> {
    @JsonProperty("type")
    private BusinessCaseType type;

    @JsonProperty("name")
    private String name;

    @JsonProperty("purchaser_agency_id")
    private Long purchaserAgencyId;

    @JsonProperty("amounts_per_vat_id")
    private List<VatAmount> amountsPerVatId = null;

    @JsonProperty("custom_fields")
    private CustomFields customFields;

    /**
     * amountsPerVatId | 0..1 List of VatAmount
     * customFields | 0..1 Key-Value list
     */
    @Override
    public Set<ConstraintViolation<BusinessCase>> validate() {
        // A new set on every call, so results never pile up across calls; the set comes back empty
        // when no validator reported anything.
        Set<ConstraintViolation<BusinessCase>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new NotNullValidator<BusinessCaseType>().validate(this.type, this, "type"));
        constraintViolations.addAll(new StringValidator(true, 1, 40, null).validate(this.name, this, "name"));
        // The Long id goes to the validator next to the BigDecimal values 1 and 999999999999, the
        // largest twelve-digit number, so an id of 1000000000000 already has thirteen digits.
        constraintViolations.addAll(new NumberValidator(true, null, null, BigDecimal.valueOf(1), BigDecimal.valueOf(999999999999L)).validate(this.purchaserAgencyId, this, "purchaserAgencyId"));
        // Each VatAmount in the list goes through its own validate() by way of
        // ValidatableValidator, and the resulting violations land in this set.
        constraintViolations.addAll(new ListValidator(false, new ValidatableValidator<VatAmount>(false)).validate(this.amountsPerVatId, this, "amountsPerVatId"));
        // ContextualValidator receives this BusinessCase as context, so violations from inside
        // CustomFields come back typed to this object.
        constraintViolations.addAll(new ContextualValidator<CustomFields>(true).validate(this.customFields, this, "customFields"));
        return constraintViolations;
    }
}
