/*
 * Models one row of the itemamounts.csv output, keyed by register, Z-report creation time and
 * number, receipt and item line, and carrying a type, a tax key and three amounts. Lombok @Data
 * supplies the getters Jackson uses to write each field under its uppercase column name.
 * validate() runs one validator per field and returns the combined result.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.typen.PreisfindungTyp;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.threeten.bp.OffsetDateTime;

/**
 * Fixes the column sequence of the written rows; Jackson writes any property missing from this
 * list after the listed ones, so a new field must be added here at its intended position.
 */
@Data
@JsonPropertyOrder({
        "zKasseId",
        "zErstellung",
        "zNr",
        "bonId",
        "posZeile",
        "typ",
        "ustSchluessel",
        "brutto",
        "netto",
        "ust"
})
public class BonPosPreisfindung implements Validatable<BonPosPreisfindung> {

    // Static, so the target file name can be read without creating a row.
    public static final String FILE_NAME = "itemamounts.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("BON_ID")
    private String bonId;

    @JsonProperty("POS_ZEILE")
    private String posZeile;

    @JsonProperty("TYP")
    private PreisfindungTyp typ;

    @JsonProperty("UST_SCHLUESSEL")
    private Long ustSchluessel;

    // All three amounts go through the same grouping serializer, so their written form is decided
    // there rather than by BigDecimal's own toString.
    @JsonProperty("PF_BRUTTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal brutto;

    @JsonProperty("PF_NETTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal netto;

    @JsonProperty("PF_UST")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal ust;

    @Override
    public Set<ConstraintViolation<BonPosPreisfindung>> validate() {
        // Every validator runs whatever earlier ones found, so callers get all violations at once;
        // an empty set means the row passed, and the HashSet drops violations that compare equal.
        Set<ConstraintViolation<BonPosPreisfindung>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(bonId, this, "bonId"));
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(posZeile, this, "posZeile"));
        constraintViolations.addAll(new NotNullValidator<PreisfindungTyp>().validate(typ, this, "typ"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(ustSchluessel, this, "ustSchluessel"));
        constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(brutto, this, "brutto"));
        constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(netto, this, "netto"));
        constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(ust, this, "ust"));
        return constraintViolations;
    }

}
