/*
 * Holds one row of per-business-case totals for a closing, keyed by register ID, creation time and
 * closing number, and maps each field to a fixed upper-case column name for Jackson. Lombok's
 * @Data generates the accessors Jackson reads. validate() runs one validator per checked field and
 * returns all their violations together in one set, so a caller sees every problem at once rather
 * than only the first.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.abschluss;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
import com.tormetra.dfka2dsfinvk.v2.shared.types.BusinessCaseType;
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
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "typ", "name", "agenturId", "ustSchluessel", "umsatzBrutto"})
public class GvTyp implements Validatable<GvTyp> {

    // Static, so Jackson does not write it as a column.
    public final static String FILE_NAME = "businesscases.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;

    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;

    @JsonProperty("Z_NR")
    private Long zNr;

    @JsonProperty("GV_TYP")
    private BusinessCaseType typ;

    @JsonProperty("GV_NAME")
    private String name;

    // agenturId is the only field validate() never checks, so a null value here raises no
    // violation.
    @JsonProperty("AGENTUR_ID")
    private Long agenturId;

    @JsonProperty("UST_SCHLUESSEL")
    private Long ustSchluessel;

    @JsonProperty("Z_UMS_BRUTTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal umsatzBrutto;

    @JsonProperty("Z_UMS_NETTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal umsatzNetto;

    @JsonProperty("Z_UST")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal ust;

    @Override
    public Set<ConstraintViolation<GvTyp>> validate(){
        // Each check below adds to this set and none returns early; an empty set means the row
        // passed.
        Set<ConstraintViolation<GvTyp>> constraintViolations = new HashSet<>();

        constraintViolations.addAll(new StringValidator(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        constraintViolations.addAll(new NotNullValidator<OffsetDateTime>().validate(this.zErstellung, this, "zErstellung"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.zNr, this, "zNr"));
        constraintViolations.addAll(new NotNullValidator<BusinessCaseType>().validate(this.typ, this, "typ"));
        // name is checked with the arguments true, 1, 40, where zKasseId uses false, 1, 50, so the
        // two strings are held to different rules.
        constraintViolations.addAll(new StringValidator( true, 1, 40, null).validate(this.name, this, "name"));
        constraintViolations.addAll(new NotNullValidator<Long>().validate(this.ustSchluessel, this, "ustSchluessel"));

        // One instance is reused for all three amounts, so they share one rule. The 5 here matches
        // the FiveDigitSerializer named on those fields.
        final NumberValidator numberValidator = new NumberValidator(false, 5, null, null, null);
        constraintViolations.addAll(numberValidator.validate(this.umsatzBrutto, this, "umsatzBrutto"));
        constraintViolations.addAll(numberValidator.validate(this.umsatzNetto, this, "umsatzNetto"));
        constraintViolations.addAll(numberValidator.validate(this.ust, this, "ust"));

        return constraintViolations;
    }

}
