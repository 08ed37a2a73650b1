/*
 * Holds one VAT master-data row (a tax key, its rate and a description) tied to a register closing
 * by the same three leading fields as StammTse. It uses upper-case Jackson column names and a
 * validate method that gathers every failed check into one set.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.TwoDigitSerializer;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.threeten.bp.OffsetDateTime;

@Data
@NoArgsConstructor
@JsonPropertyOrder({
        "zKasseId",
        "zErstellung",
        "zNr",
        "schluessel",
        "satz",
        "beschreibung"
})
public class StammUst implements Validatable<StammUst> {
    public static final String FILE_NAME = "vat.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("UST_SCHLUESSEL")
    private Long schluessel;

    @JsonProperty("UST_SATZ")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal satz;

    @JsonProperty("UST_BESCHR")
    private String beschreibung;

    @Override
    public Set<ConstraintViolation<StammUst>> validate() {
        Set<ConstraintViolation<StammUst>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(this.zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.zNr, this, "zNr"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.schluessel, this, "schluessel"));
        // satz is checked by NumberValidator with false as the first argument, like the mandatory
        // strings, and with 2 as its only non-null bound.
        constraintViolations.addAll(new NumberValidator(false, 2, null, null, null).validate(this.satz, this, "satz"));
        // The description passes 55 as its upper bound, where the register id passes 50.
        constraintViolations.addAll(new StringValidator(false, 1, 55, null).validate(this.beschreibung, this, "beschreibung"));
        return constraintViolations;
    }
}
