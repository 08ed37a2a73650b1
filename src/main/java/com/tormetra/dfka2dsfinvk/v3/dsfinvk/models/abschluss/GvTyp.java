/*
 * Holds one business-case row of a closing record: register id, creation time and closing number
 * identify the closing, and the row adds a business-case type, a name, an agency id, a tax key and
 * gross, net and tax amounts. Jackson writes the fields under the upper-case column names given by
 * @JsonProperty. validate runs a check per field and gathers every violation into one set.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.abschluss;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.tormetra.dfka2dsfinvk.serializers.FiveDigitSerializer;
import com.tormetra.dfka2dsfinvk.v3.shared.types.BusinessCaseType;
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
@JsonPropertyOrder({ "zKasseId", "zErstellung", "zNr", "typ", "name", "agenturId", "ustSchluessel", "umsatzBrutto" })
public class GvTyp
        implements Validatable<GvTyp> {

    // Each row class in this package declares its own file-name constant, and this one is the one
    // used for business-case rows.
    public static final String FILE_NAME="businesscases.csv";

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

    // The three amounts here go through the five-digit grouping serializer, while the amounts in
    // the payment and per-currency rows use the two-digit one.
    @JsonProperty("Z_UMS_BRUTTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal umsatzBrutto;

    @JsonProperty("Z_UMS_NETTO")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal umsatzNetto;

    @JsonProperty("Z_UST")
    @JsonSerialize(using = FiveDigitSerializer.GroupingSerializer.class)
    private BigDecimal ust;

    // Every check runs whatever earlier checks returned, so one call reports all failing fields,
    // and an empty set means the row passed. The quoted field names must match the Java fields, so
    // renaming a field means updating its string here too.
    public Set<ConstraintViolation<GvTyp>> validate() {
        Set<ConstraintViolation<GvTyp>> violations = new HashSet<>();
        violations.addAll(new StringValidator  <GvTyp>(false, 1, 50, null).validate(this.zKasseId, this, "zKasseId"));
        violations.addAll(new NotNullValidator <GvTyp>().validate(this.zErstellung, this, "zErstellung"));
        violations.addAll(new NotNullValidator <GvTyp>().validate(this.zNr, this, "zNr"));
        violations.addAll(new NotNullValidator <GvTyp>().validate(this.typ, this, "typ"));
        // The name check passes 40 as its upper limit, while zKasseId passes 50 with a different
        // first flag, so the two string checks are not interchangeable.
        violations.addAll(new StringValidator  <GvTyp>(true, 1, 40, null).validate(this.name, this, "name"));
        violations.addAll(new NotNullValidator <GvTyp>().validate(this.ustSchluessel, this, "ustSchluessel"));
        // One validator with the same settings is built once and reused for the gross, net and tax
        // amounts rather than creating one per field.
        NumberValidator current = new NumberValidator<GvTyp>(false, 5, null, null, null);
        violations.addAll(current.validate(this.umsatzBrutto, this, "umsatzBrutto"));
        violations.addAll(current.validate(this.umsatzNetto, this, "umsatzNetto"));
        violations.addAll(current.validate(this.ust, this, "ust"));
        return violations;
    }
}
