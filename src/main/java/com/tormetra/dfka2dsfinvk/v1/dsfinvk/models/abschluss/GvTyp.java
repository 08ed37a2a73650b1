/*
 * Holds one row of business-case totals for a closing and checks it before export. Jackson writes
 * the fields under the upper-case column names from @JsonProperty, in the order fixed by
 * @JsonPropertyOrder. The three BigDecimal amounts go through
 * FiveDigitSerializer.GroupingSerializer. Lombok generates the accessors, equals, hashCode and
 * toString. Callers fill the fields first and then call validate(), which reads them at that
 * moment.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.abschluss;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
import com.tormetra.dfka2dsfinvk.v1.shared.types.BusinessCaseType;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.NotNullValidator;
import com.tormetra.dfka2dsfinvk.validation.NumberValidator;
import com.tormetra.dfka2dsfinvk.validation.StringValidator;
import com.tormetra.dfka2dsfinvk.validation.Validatable;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.threeten.bp.OffsetDateTime;

@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "typ", "name", "agenturId", "ustSchluessel", "umsatzBrutto"})
@Data
@EqualsAndHashCode
@ToString
public class GvTyp implements Validatable<GvTyp> {

    // Static constant naming the CSV file for this row type, so callers can read it without
    // building an instance.
    public static final String FILE_NAME = "businesscases.csv";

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

    @JsonProperty("AGENTUR_ID")
    private Long agenturId;

    @JsonProperty("UST_SCHLUESSEL")
    private Long ustSchluessel;

    // The serializer on this field and the next two matches the 5 that validate() passes to
    // NumberValidator for the same three amounts.
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    @JsonProperty("Z_UMS_BRUTTO")
    private BigDecimal umsatzBrutto;

    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    @JsonProperty("Z_UMS_NETTO")
    private BigDecimal umsatzNetto;

    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    @JsonProperty("Z_UST")
    private BigDecimal ust;

    // Runs every check on its own and merges the results, so one call reports all failing fields
    // rather than stopping at the first; a fully valid row yields an empty set.
    @Override
    public Set<ConstraintViolation<GvTyp>> validate() {

        Set<ConstraintViolation<GvTyp>> violations = new HashSet<>();

        violations.addAll(new StringValidator(false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        violations.addAll(new NotNullValidator<BusinessCaseType>().validate(typ, this, "typ"));
        // Differs from the zKasseId check above in its first flag (true here) and in its upper
        // bound (40 instead of 50).
        violations.addAll(new StringValidator(true, 1, 40, null).validate(name, this, "name"));

        violations.addAll(new NotNullValidator<Long>().validate(ustSchluessel, this, "ustSchluessel"));

        // One NumberValidator instance is built and reused for all three amounts, so they are all
        // checked with the same arguments.
        NumberValidator numberValidator = new NumberValidator(false, 5, null, null, null);
        violations.addAll(numberValidator.validate(umsatzBrutto, this, "umsatzBrutto"));
        violations.addAll(numberValidator.validate(umsatzNetto, this, "umsatzNetto"));
        violations.addAll(numberValidator.validate(ust, this, "ust"));

        return violations;
    }
}
