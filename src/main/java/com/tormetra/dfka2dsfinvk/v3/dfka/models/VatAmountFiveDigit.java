/*
 * JSON model of the amounts for one VAT id, kept at whatever scale the JSON carries. It checks its
 * own required fields for the shared validation code.
 */
package com.tormetra.dfka2dsfinvk.v3.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;
import lombok.Data;

/**
 * The amounts of one VAT id.
 */
@Data
public class VatAmountFiveDigit implements Validatable<VatAmountFiveDigit> {
    /**
     * Refers to a VAT definition by id.
     */
    @JsonProperty("id")
    private Long id;

    @JsonProperty("incl_vat")
    private BigDecimal inclVat;

    @JsonProperty("excl_vat")
    private BigDecimal exclVat;

    @JsonProperty("vat")
    private BigDecimal vat;

    /**
     * The fields DFKA requires must be present.
     */
    @Override
    public Set<ConstraintViolation<VatAmountFiveDigit>> validate() {
        // Checks each of the four fields separately and gathers every miss, so an entry lacking
        // both id and vat yields two violations. Nothing checks that inclVat equals exclVat plus
        // vat: 11.90, 10.00, 1.90 and 11.90, 10.00, 2.00 both pass.
        Set<ConstraintViolation<VatAmountFiveDigit>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new NotNullValidator<>().validate(this.id, this, "id"));
        constraintViolations.addAll(new NotNullValidator<>().validate(this.inclVat, this, "inclVat"));
        constraintViolations.addAll(new NotNullValidator<>().validate(this.exclVat, this, "exclVat"));
        constraintViolations.addAll(new NotNullValidator<>().validate(this.vat, this, "vat"));
        return constraintViolations;
    }
}
