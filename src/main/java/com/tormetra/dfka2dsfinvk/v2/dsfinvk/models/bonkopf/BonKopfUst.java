/*
 * Models one row of a per-receipt VAT breakdown and its validation. Jackson takes column names
 * from the JsonProperty annotations and column order from JsonPropertyOrder. validate runs one
 * check per field and merges every violation into a single set, so an empty result means all
 * checks passed. The first four fields identify the Z closing and the receipt, with the same names
 * and string limits as the allocation-group row.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf;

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

import org.threeten.bp.OffsetDateTime;

@Data
@JsonPropertyOrder({"zKasseId", "zErstellung", "zNr", "id", "ustSchluessel", "brutto", "netto", "ust"})
public class BonKopfUst implements Validatable<BonKopfUst> {

    public final static String FILE_NAME = "transactions_vat.csv";

    @JsonProperty("Z_KASSE_ID")
    private String zKasseId;
    @JsonProperty("Z_ERSTELLUNG")
    private OffsetDateTime zErstellung;
    @JsonProperty("Z_NR")
    private Long zNr;
    @JsonProperty("BON_ID")
    private String id;
    @JsonProperty("UST_SCHLUESSEL")
    private Long ustSchluessel;
    // Only the three amounts use a custom serializer; all other columns use Jackson's default
    // output for their type.
    @JsonProperty("BON_BRUTTO")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal brutto;
    @JsonProperty("BON_NETTO")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal netto;
    @JsonProperty("BON_UST")
    @JsonSerialize(using = TwoDigitSerializer.GroupingSerializer.class)
    private BigDecimal ust;

    // Jackson's default bean deserialization needs this no-argument constructor; the setters then
    // fill the fields.
    public BonKopfUst() {}

    @Override
    public Set<ConstraintViolation<BonKopfUst>> validate() {

        // A HashSet gives the returned violations no defined order, so callers should not rely on
        // the order of checks below.
        Set<ConstraintViolation<BonKopfUst>> constraintViolations = new HashSet<>();
        // The register ID allows up to 50 characters, while the receipt ID below allows only 40.
        constraintViolations.addAll( new StringValidator( false, 1, 50, null).validate(zKasseId, this, "zKasseId"));
        constraintViolations.addAll( new NotNullValidator<OffsetDateTime>().validate(zErstellung, this, "zErstellung"));
        constraintViolations.addAll( new NotNullValidator<Long>().validate(zNr, this, "zNr"));
        // The violation is reported under "bonId", not the field name "id".
        constraintViolations.addAll( new StringValidator( false, 1, 40, null).validate(id, this, "bonId"));
        // Only presence is checked for the VAT key, not which values are allowed.
        constraintViolations.addAll( new NotNullValidator<Long>().validate(ustSchluessel, this, "ustSchluessel"));

        // One validator instance is shared, so gross, net and VAT amount always follow the same
        // number rule. Changing its arguments affects all three.
        NumberValidator numberValidator = new NumberValidator( false, 5, null, null, null);
        constraintViolations.addAll( numberValidator.validate( brutto, this, "brutto"));
        constraintViolations.addAll( numberValidator.validate( netto, this, "netto"));
        constraintViolations.addAll( numberValidator.validate( ust, this, "ust"));

        return constraintViolations;
    }
}
