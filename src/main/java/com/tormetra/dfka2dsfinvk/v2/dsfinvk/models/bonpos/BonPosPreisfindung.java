/*
 * Holds one CSV row keyed by zKasseId, zErstellung, zNr, bonId and posZeile, with a
 * PreisfindungTyp, an ustSchluessel and three amounts, and checks it before output. Jackson maps
 * each field to the column named in its @JsonProperty and orders the columns by
 * @JsonPropertyOrder. The annotated setters bind incoming values to those same columns. validate
 * runs one check per field and returns all violations together, so a caller sees every problem of
 * a row at once.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.typen.PreisfindungTyp;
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
@JsonPropertyOrder(value = {"zKasseId", "zErstellung", "zNr", "bonId", "posZeile", "typ", "ustSchluessel", "brutto", "netto", "ust"})
public class BonPosPreisfindung implements Validatable<BonPosPreisfindung> {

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

    // Amounts are BigDecimal, so the scale read in reaches the grouping serializer without binary
    // rounding; @JsonSerialize affects writing only.
    @JsonProperty("PF_BRUTTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal brutto;

    @JsonProperty("PF_NETTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal netto;

    @JsonProperty("PF_UST")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal ust;

    // Static, so Jackson never writes it as a column; it holds the CSV file name for rows of this
    // type.
    public static final String FILE_NAME = "itemamounts.csv";

    // The setter repeats the field's column name because Jackson would otherwise derive a name
    // from the method, lowercasing the leading "ZK" to zkasseId, and the setter and field would
    // not form one property; the same holds for setZErstellung and setZNr.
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

    @JsonProperty("TYP")
    public void setTyp(PreisfindungTyp typ) {
        this.typ = typ;
    }

    @JsonProperty("UST_SCHLUESSEL")
    public void setUstSchluessel(Long ustSchluessel) {
        this.ustSchluessel = ustSchluessel;
    }

    @JsonProperty("PF_BRUTTO")
    public void setBrutto(BigDecimal brutto) {
        this.brutto = brutto;
    }

    @JsonProperty("PF_NETTO")
    public void setNetto(BigDecimal netto) {
        this.netto = netto;
    }

    @JsonProperty("PF_UST")
    public void setUst(BigDecimal ust) {
        this.ust = ust;
    }

    @Override
    public Set<ConstraintViolation<BonPosPreisfindung>> validate() {
        // Each check adds to this set whether or not an earlier one failed; an empty result means
        // no check reported a problem, and equal violations are kept once.
        Set<ConstraintViolation<BonPosPreisfindung>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        // bonId gets an upper bound of 40 where zKasseId and posZeile get 50, so a 45-character
        // value fails here but would pass for the other two.
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(bonId, this, "bonId"));
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(posZeile, this, "posZeile"));
        // typ is the one field this row has beyond those of BonPosUst; a row without it fails
        // here.
        constraintViolations.addAll(new NotNullValidator<PreisfindungTyp>().validate(typ, this, "typ"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(ustSchluessel, this, "ustSchluessel"));
        // One NumberValidator is shared by brutto, netto and ust, so changing its arguments
        // changes the rule for all three amounts together.
        NumberValidator numberValidator = new NumberValidator(true, 5, null, null, null);
        constraintViolations.addAll(numberValidator.validate(brutto, this, "brutto"));
        constraintViolations.addAll(numberValidator.validate(netto, this, "netto"));
        constraintViolations.addAll(numberValidator.validate(ust, this, "ust"));
        return constraintViolations;
    }
}
