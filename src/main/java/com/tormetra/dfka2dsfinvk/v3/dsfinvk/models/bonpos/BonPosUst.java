/*
 * Describes one row of the VAT-per-line export: the register, closing, receipt and line it belongs
 * to, a tax key, and the gross, net and tax amounts. It has the same shape as BonPosPreisfindung
 * without the type column, and its amount columns carry the POS_ prefix instead of PF_. Jackson
 * writes it in the declared column order, and validate gathers the findings of one validator per
 * field into a single set.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos;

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

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.threeten.bp.OffsetDateTime;

/**
 * Lombok generates accessors, toString, and equals/hashCode over all nine fields; the
 * JsonPropertyOrder entries are Java field names and must match them exactly.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "bonId", "posZeile", "ustSchluessel", "brutto", "netto", "ust"})
public class BonPosUst implements Validatable<BonPosUst> {
    // Name of the CSV file that rows of this class are associated with.
    public static final String FILE_NAME = "lines_vat.csv";

    // The JsonProperty values are the column headers written out, independent of the Java field
    // names.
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

    // Amounts use FiveDigitSerializer.GroupingSerializer, the same one applied to netto and ust
    // below.
    @JsonProperty("POS_BRUTTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal brutto;

    @JsonProperty("POS_NETTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal netto;

    @JsonProperty("POS_UST")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal ust;

    @Override
    public Set<ConstraintViolation<BonPosUst>> validate() {
        // Results from every check are merged into one set with no early return, so all failing
        // fields appear together.
        Set<ConstraintViolation<BonPosUst>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(this.zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.zNr, this, "zNr"));
        // bonId is validated with 40 where the other two string fields use 50.
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(this.bonId, this, "bonId"));
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.posZeile, this, "posZeile"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.ustSchluessel, this, "ustSchluessel"));
        // The three amounts share the arguments (true, 5, null, null, null), the same as in
        // BonPosPreisfindung.
        constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(this.brutto, this, "brutto"));
        constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(this.netto, this, "netto"));
        constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(this.ust, this, "ust"));
        return constraintViolations;
    }
}
