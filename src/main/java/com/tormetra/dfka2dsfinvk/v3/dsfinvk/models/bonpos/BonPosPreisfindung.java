/*
 * Describes one row of the item-amounts export: the register, closing, receipt and line it belongs
 * to, a price-determination type, a tax key and three amounts. Jackson writes the row using the
 * uppercase column names and the fixed order declared on the class, and the amounts go through a
 * dedicated serializer. validate runs one validator per field and returns all of their findings
 * together, so a caller sees every problem in a row at once.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.typen.PreisfindungTyp;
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
 * Lombok generates accessors, toString, and equals/hashCode over all ten fields. JsonPropertyOrder
 * lists Java field names, not column names, so renaming a field means updating that list too.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "bonId", "posZeile", "typ", "ustSchluessel", "brutto", "netto", "ust"})
public class BonPosPreisfindung implements Validatable<BonPosPreisfindung> {

    // Name of the CSV file that rows of this class are associated with.
    public static final String FILE_NAME = "itemamounts.csv";

    // Each JsonProperty value is the external column header; the field name is what
    // JsonPropertyOrder refers to.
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

    // Amounts are written through FiveDigitSerializer.GroupingSerializer instead of Jackson's
    // default BigDecimal output, and netto and ust use the same serializer.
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
        // Each check's result is added to one set rather than returning early, so a row with
        // several bad fields reports all of them.
        Set<ConstraintViolation<BonPosPreisfindung>> constraintViolations = new HashSet<>();
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(this.zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.zNr, this, "zNr"));
        // bonId gets 40 where zKasseId and posZeile get 50; the other arguments are the same for
        // all three strings.
        constraintViolations.addAll(new StringValidator(false, 1, 40, null).validate(this.bonId, this, "bonId"));
        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.posZeile, this, "posZeile"));
        // The validator's type argument is inferred here from typ, unlike the explicit
        // OffsetDateTime and Long checks.
        constraintViolations.addAll(new NotNullValidator<>().validate(this.typ, this, "typ"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.ustSchluessel, this, "ustSchluessel"));
        // All three amounts are checked with identical arguments (true, 5, null, null, null),
        // whose leading true differs from the false passed to every StringValidator.
        constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(this.brutto, this, "brutto"));
        constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(this.netto, this, "netto"));
        constraintViolations.addAll(new NumberValidator(true, 5, null, null, null).validate(this.ust, this, "ust"));
        return constraintViolations;
    }


}
