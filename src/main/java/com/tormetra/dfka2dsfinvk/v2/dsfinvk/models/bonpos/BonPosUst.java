/*
 * Holds one CSV row keyed by zKasseId, zErstellung, zNr, bonId and posZeile, with an ustSchluessel
 * and three amounts, and validates it before output. It has the same key columns as
 * BonPosPreisfindung but no typ, and its amount columns carry the POS_ prefix instead of PF_.
 * Jackson maps fields to columns through @JsonProperty on fields and setters, fixes their order
 * with @JsonPropertyOrder and formats the amounts with the grouping serializer. validate gathers
 * every violation into one set.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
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

@Data
@JsonPropertyOrder(value = {"zKasseId", "zErstellung", "zNr", "bonId", "posZeile", "ustSchluessel", "brutto", "netto", "ust"})
public class BonPosUst implements Validatable<BonPosUst> {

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
    @JsonProperty("UST_SCHLUESSEL")
    private Long ustSchluessel;

    // The grouping FiveDigitSerializer applies only when writing; values read in pass unchanged
    // through setBrutto, setNetto and setUst.
    @JsonProperty("POS_BRUTTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal brutto;

    @JsonProperty("POS_NETTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal netto;

    @JsonProperty("POS_UST")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal ust;

    // Static final, so Jackson leaves it out of the columns; it is the CSV file name for rows of
    // this type.
    public static final String FILE_NAME = "lines_vat.csv";

    // Annotated with the field's column name so that Jackson treats setter and field as one
    // property rather than deriving zkasseId from the method name; setZErstellung and setZNr need
    // the same.
    @JsonProperty("Z_KASSE_ID")
    public void setZKasseId(String zKasseId) {
        this.zKasseId = zKasseId;
    }

    @JsonProperty("Z_ERSTELLUNG")
    public void setZErstellung(OffsetDateTime zErstellung) {
        this.zErstellung = zErstellung;
    }

    @JsonProperty("Z_NR")
    public void setZNr(Long zNr) {
        this.zNr = zNr;
    }

    @JsonProperty("BON_ID")
    public void setBonId(String bonId) {
        this.bonId = bonId;
    }

    @JsonProperty("POS_ZEILE")
    public void setPosZeile(String posZeile) {
        this.posZeile = posZeile;
    }

    @JsonProperty("UST_SCHLUESSEL")
    public void setUstSchluessel(Long ustSchluessel) {
        this.ustSchluessel = ustSchluessel;
    }

    @JsonProperty("POS_BRUTTO")
    public void setBrutto(BigDecimal brutto) {
        this.brutto = brutto;
    }

    @JsonProperty("POS_NETTO")
    public void setNetto(BigDecimal netto) {
        this.netto = netto;
    }

    @JsonProperty("POS_UST")
    public void setUst(BigDecimal ust) {
        this.ust = ust;
    }

    @Override
    public Set<ConstraintViolation<BonPosUst>> validate() {
        // No check stops the others, so a row with a null zNr and a null ustSchluessel reports
        // both.
        Set<ConstraintViolation<BonPosUst>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        // The 40-character limit for bonId is tighter than the 50 allowed for zKasseId and
        // posZeile.
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(bonId, this, "bonId"));
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(posZeile, this, "posZeile"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(ustSchluessel, this, "ustSchluessel"));
        // A single NumberValidator covers all three amounts, so they share one rule; its arguments
        // match those used in BonPosPreisfindung.
        NumberValidator numberValidator = new NumberValidator(true, 5, null, null, null);
        constraintViolations.addAll(numberValidator.validate(brutto, this, "brutto"));
        constraintViolations.addAll(numberValidator.validate(netto, this, "netto"));
        constraintViolations.addAll(numberValidator.validate(ust, this, "ust"));
        return constraintViolations;
    }
}
